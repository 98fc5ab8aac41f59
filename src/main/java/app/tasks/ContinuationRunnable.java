/*
 * Applies a ContinuationChain's continuation to a finished task and links the task it returns back
 * to the chain.
 */
package app.tasks;

final class ContinuationRunnable implements Runnable {
     final Task task;
     final ContinuationChain parent;

    ContinuationRunnable(ContinuationChain parent, Task task) {
        this.task = task;
        this.parent = parent;
    }

    @Override
    public final void run() {
        Task result;

        try {
            Continuation continuation = (Continuation)this.parent.getContinuation();
            result = (Task)continuation.then(this.task);
        } catch (ContinuationException e) {
            if (e.getCause() instanceof Exception) {
                this.parent.getCompletionSource().setException((Exception)e.getCause());
            } else {
                this.parent.getCompletionSource().setException(e);
            }

            return;
        } catch (Exception exc) {
            this.parent.getCompletionSource().setException(exc);
            return;
        }

        // A null result fails the chain with a NullPointerException instead of letting run throw.
        if (result == null) {
            this.parent.setException(new NullPointerException("Continuation returned null"));

        } else {
            // The chain listens for success, failure and completion on TaskExecutors.executor, so
            // whichever outcome the returned task reaches is copied into the completion source.
            result.addOnSuccessListener(TaskExecutors.executor, this.parent);
            result.addOnFailureListener(TaskExecutors.executor, this.parent);
            result.addOnCompleteListener(TaskExecutors.executor, this.parent);
        }
    }
}
