/*
 * Writes one object to an app-private file using Java serialization, the format that
 * FileReader.executeRead reads back. execute runs executeWrite in a GlobalScope coroutine on the
 * IO dispatcher and reports nothing back to the caller. Errors are only logged.
 */
package com.melvarel.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.io.ObjectOutput
import java.io.ObjectOutputStream

internal class FileWriter {

    val sMManager: SMManager
        get() = SMManager.getInstance()

    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    @Throws(Exception::class)
    fun getObjectOutput(fos: FileOutputStream) : ObjectOutput {
        return ObjectOutputStream(fos)
    }

    fun execute(context: Context, fileName: String, content: Any) {
        val handler = CoroutineExceptionHandler { _, exception ->
            SMLog.e(
                "SM_SDK",
                "Error writing the file '$fileName'",
                exception
            )
        }
        // The IO dispatcher is part of the launch context itself, so the write needs no separate
        // async step.
        GlobalScope.launch(dispatcher + handler) {
            try {
                executeWrite(context, fileName, content)
            } catch (e: Exception) {
                SMLog.e(
                    "SM_SDK",
                    "Error writing the file '$fileName'",
                    e
                )
            }
        }
    }

    @Throws(Exception::class)
    fun executeWrite(context: Context, fileName: String, content: Any) {
        // MODE_PRIVATE replaces any existing file of the same name rather than appending to it.
        val fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
        val oos = getObjectOutput(fos);
        // Throws NotSerializableException if content, or anything it references, is not
        // Serializable, and that exception lands in the catch in execute.
        oos.writeObject(content);
        oos.close();
        fos.close()
    }

}
