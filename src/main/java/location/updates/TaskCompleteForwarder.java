/*
 * When a task completes, forwards its failure to the held TaskCompletionSource; a successful
 * completion leaves the source untouched.
 */
package location.updates;

import java.util.Objects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
*  任务失败时，把它的异常转交给TaskCompletionSource2
*/
final class TaskCompleteForwarder implements OnCompleteListener {

	private final TaskCompletionSource task;

	TaskCompleteForwarder(TaskCompletionSource task) {
		this.task = task;
	}

	@Override
	public final void onComplete(Task completedTask) {
		int tag = LogTags.TAG;
		if (!completedTask.isSuccessful()) {
			Exception error = completedTask.getException();
			// A failed task is expected to carry an exception; a null one throws
			// NullPointerException here and setException is skipped.
			Objects.requireNonNull(error);
			task.setException(error);
		}
	}
}
