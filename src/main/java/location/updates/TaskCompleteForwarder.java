package location.updates;

import java.util.Objects;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource2;

/**
*  任务失败时，把它的异常转交给TaskCompletionSource2
*/
final class TaskCompleteForwarder implements OnCompleteListener {

	private final TaskCompletionSource2 task;

	TaskCompleteForwarder(TaskCompletionSource2 task) {
		this.task = task;
	}

	@Override
	public final void onComplete(Task completedTask) {
		int tag = LogTags.TAG;
		// Successful tasks are ignored; a failed task must carry an exception, or requireNonNull
		// throws instead of forwarding null.
		if (!completedTask.isSuccessful()) {
			Exception error = completedTask.getException();
			Objects.requireNonNull(error);
			task.setException(error);
		}
	}
}
