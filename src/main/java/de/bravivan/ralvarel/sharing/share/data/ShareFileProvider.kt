/*
 * Empty subclass of androidx FileProvider that inherits all of its behaviour unchanged.
 */
package de.bravivan.ralvarel.sharing.share.data

import androidx.core.content.FileProvider

class ShareFileProvider : FileProvider()
