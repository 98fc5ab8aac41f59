/*
 * Reads one Java-serialized object from an app-private file off the main thread and delivers it to
 * a callback. execute launches a coroutine on GlobalScope, runs executeRead on the IO dispatcher,
 * and then calls GlobalCallback.onAfterProcess with whatever was read. The callback gets null when
 * the file is missing or empty and also when reading fails, so a null result does not tell the
 * caller which case happened.
 */
package com.melvarel.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.FileInputStream
import java.io.ObjectInput
import java.io.ObjectInputStream

internal class FileReader {

    val sMManager: SMManager
        get() = SMManager.getInstance()

    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
    
    @Throws(Exception::class)
    fun getObjectInput(fis: FileInputStream) : ObjectInput {
        return ObjectInputStream(fis)
    }

    fun execute(context: Context, fileName: String, callback: GlobalCallback?) {
        val handler = CoroutineExceptionHandler { _, exception ->
            SMLog.e(
                "SM_SDK",
                "Error reading the file '$fileName'",
                exception
            )
        }
        GlobalScope.launch(handler) {
            // Stays null unless the read completes, so every failure caught below still ends in
            // the callback with null.
            var object_ : Any? = null
            try {
                val maybeObject = async (dispatcher) {
                    executeRead(context, fileName)
                }.await()
                object_ = maybeObject
            } catch (me: OutOfMemoryError) {
                SMLog.e(
                    "SM_SDK",
                    "File too big",
                    me
                )
            } catch (e: Exception) {
                SMLog.e(
                    "SM_SDK",
                    "Error managing the file '$fileName'",
                    e
                )
            }
            callback?.onAfterProcess(object_)
        }
    }

    @Throws(Exception::class, OutOfMemoryError::class)
    fun executeRead(context: Context, fileName: String?): Any? {
        val file = context.getFileStreamPath(fileName)
        var object_ : Any? = null
        // A zero-length file is treated like a missing one: null is returned without opening any
        // stream.
        if (file != null && file.exists() && file.length() > 0) {
            val fis = context.openFileInput(fileName);
            val ois = getObjectInput(fis)
            val maybeObject = ois.readObject();
            ois.close();
            fis.close()
            object_ = maybeObject;
        }
        return object_;
    }

}
