/*
 * Runs from the handler that SignOutCallback posts to. It logs, through the owner's logger, the
 * logger's own class name followed by the disconnect text.
 */
package app.signin;

public final class SignOutNotifier implements Runnable {
	public final SignOutCallback task;

	public SignOutNotifier(SignOutCallback task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		SignInClient client = task.owner;
		SignInClient.getLogger(client).log(
				SignInClient.getLogger(client).getClass().getName().concat(
				" disconnecting because it was signed out."));
	}
}
