// Stand-in for Firebase Storage's FileDownloadTask (com.google.firebase:firebase-storage), written
// from the app's calls: a Task of TaskSnapshot (totalByteCount) that the app awaits.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * Only the Task members are here, delegated to a plain Task; Firebase's FileDownloadTask, a
 * StorageTask, also has cancel, pause, resume and progress listeners.
 */
class FileDownloadTask internal constructor(private val inner: Task<TaskSnapshot>) : Task<FileDownloadTask.TaskSnapshot>() {
    class TaskSnapshot internal constructor(val totalByteCount: Long, val bytesTransferred: Long)

    override fun isComplete() = inner.isComplete
    override fun isSuccessful() = inner.isSuccessful
    override fun isCanceled() = inner.isCanceled
    override fun getResult(): TaskSnapshot? = inner.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): TaskSnapshot? = inner.getResult(exceptionType)
    override fun getException(): Exception? = inner.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>) = apply { inner.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>) = apply { inner.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>) = apply { inner.addOnSuccessListener(executor, listener) }
    override fun addOnFailureListener(listener: OnFailureListener) = apply { inner.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = apply { inner.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener) = apply { inner.addOnFailureListener(executor, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<TaskSnapshot>) = apply { inner.addOnCompleteListener { listener.onComplete(this) } }
    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TaskSnapshot>) = apply { inner.addOnCompleteListener(activity) { listener.onComplete(this) } }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<TaskSnapshot>) = apply { inner.addOnCompleteListener(executor) { listener.onComplete(this) } }
    override fun addOnCanceledListener(listener: OnCanceledListener) = apply { inner.addOnCanceledListener(listener) }
    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener) = apply { inner.addOnCanceledListener(activity, listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener) = apply { inner.addOnCanceledListener(executor, listener) }
}
