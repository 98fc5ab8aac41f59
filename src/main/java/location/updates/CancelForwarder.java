/*
 * Relays a task cancellation to the held CancellationHandle by calling its cancel method.
 */
package location.updates;

import android.os.RemoteException;

import com.google.android.gms.tasks.OnCanceledListener;

/** 任务被取消时，同时取消所持有的CancellationHandle */
final class CancelForwarder implements OnCanceledListener {

	private final cancellation.CancellationHandle cancellation;

	CancelForwarder(cancellation.CancellationHandle cancellation) {
		this.cancellation = cancellation;
	}

	@Override
	public final void onCanceled() {
		int tag = LogTags.TAG;
		// A RemoteException from cancel is caught and discarded, so it never escapes onCanceled.
		try {
			cancellation.CancellationHandle token = this.cancellation;
			token.cancel();
		} catch (RemoteException e) { }
	}
}
