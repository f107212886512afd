/*
 * Checks each client in the map with zal.b and either posts a ConnectionFailedTask carrying the
 * resulting code or goes on to start the clients. Clients for which n() is true and whose
 * ClientAvailability is not ready must all return 0; if there are none, one other client returning
 * 0 is enough.
 */
package app.signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.a_2.f_2;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zal;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class AvailabilityCheckTask extends BaseClientTask {
	public final SignInManager manager;
	public final Map<f_2, ClientAvailability> clients;
	
	public AvailabilityCheckTask(SignInManager manager, Map clients) {
		super(manager, null);
		this.manager = manager;
		this.clients = clients;
	}
	
	@Override
	@GuardedBy("mLock")
	public final void execute() {
		zal availability = new zal(SignInManager.getContext(manager));
		ArrayList<f_2> pendingClients = new ArrayList();
		ArrayList<f_2> readyClients = new ArrayList();
		// Each key lands in exactly one list. Map values are cast to ClientAvailability here and
		// to ConnectionProgressReportCallbacks below, so they must be both.
		for (f_2 client : clients.keySet()) {
			if (client.n()
					&& !ClientAvailability.isReady((ClientAvailability) clients.get(client))) {
				pendingClients.add(client);
			} else {
				readyClients.add(client);
			}
		}

		// Stays -1 when there is no client to check.
		int availabilityCode = -1;
		if (pendingClients.isEmpty()) {
			// Any one available client is enough.
			int readyCount = readyClients.size();
			for (int index = 0; index < readyCount; index++) {
				f_2 readyClient = (f_2) readyClients.get(index);
				availabilityCode = availability.b(
						SignInManager.getApplicationContext(manager), readyClient);
				// Example: codes 2, 0, 5 stop the loop at the second client, leaving 0.
				if (availabilityCode == 0)  break;
			}
		} else {
			// Every pending client has to be available.
			int pendingCount = pendingClients.size();
			for (int index = 0; index < pendingCount; index++) {
				f_2 pendingClient = (f_2) pendingClients.get(index);
				availabilityCode = availability.b(
						SignInManager.getApplicationContext(manager), pendingClient);
				// Example: codes 0, 3 stop at the second client, so 3 becomes the failure code.
				if (availabilityCode != 0) break;
			}
		}

		// An empty map leaves -1 here, which also takes this path as ConnectionResult(-1).
		if (availabilityCode != 0) {
			ConnectionResult result = new ConnectionResult(availabilityCode, null);
			SignInManager.getHandlers(manager)
					.post(new ConnectionFailedTask(this, manager, result));
		} else {
			if (SignInManager.isConnecting(manager) && SignInManager.getClient(manager) != null) {
				SignInManager.getClient(manager).connect();
			}
			// Each client is checked again with b; its callback is either posted in a
			// ConnectionSuccessTask or passed straight to k.
			for (f_2 client : clients.keySet()) {
				BaseGmsClient.ConnectionProgressReportCallbacks callback
						= (BaseGmsClient.ConnectionProgressReportCallbacks) this.clients.get(client);
				if (client.n() && availability.b(
						SignInManager.getApplicationContext(manager), client) != 0) {
					SignInManager.getHandlers(manager)
							.post(new ConnectionSuccessTask(this, manager, callback));
				} else {
					client.k(callback);
				}
			}
		}
	}
}
