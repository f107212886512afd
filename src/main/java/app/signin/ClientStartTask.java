/*
 * Stores the manager's settings on its handlers' clientSettings, then calls f on each listed
 * client in list order with the manager's callbacks and those settings.
 */
package app.signin;

import java.util.ArrayList;
import java.util.List;

public final class ClientStartTask extends BaseClientTask {
    public final SignInManager manager;
    public final ArrayList<com.google.android.gms.common.api.a_2.f_2> clients;

    @Override
    public final void execute() {
        SignInManager m = this.manager;
        // This must come before the loop, because each client reads the settings back from
        // clientSettings rather than from the manager.
        SignInManager.getHandlers(m).clientSettings.settings = SignInManager.getSettings(m);
        List<com.google.android.gms.common.api.a_2.f_2> clientList = this.clients;
        int size = clientList.size();
        for (int i = 0; i < size; ++i) {
            com.google.android.gms.common.api.a_2.f_2 client = clientList.get(i);
            SignInManager owner = this.manager;
            client.f(SignInManager.getCallbacks(owner), SignInManager.getHandlers(owner).clientSettings.settings);
        }
    }

    public ClientStartTask(SignInManager m, ArrayList c) {
        super(m, null);
        this.manager = m;
        this.clients = c;
    }
}
