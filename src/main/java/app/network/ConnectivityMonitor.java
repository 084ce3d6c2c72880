/*
 * Watches connectivity and tells registered listeners the current state. The constructor reads the
 * initial state and registers a receiver for CONNECTIVITY_ACTION on the application context. Each
 * such broadcast re-checks the network through NetworkUtils and calls every listener in the
 * inherited android.database.Observable list. Listeners join and leave through registerObserver
 * and unregisterObserver.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Observable;
import android.net.ConnectivityManager;

/**
 * 网络连接监听
 *
 */
public class ConnectivityMonitor extends Observable<ConnectivityMonitor.ConnectivityListener> {

    /**
     * Holds the application context, so the registered receiver is not tied to the lifetime of the
     * context passed in.
     */
    private Context context;
    private ConnectivityManager connectivityManager;
    private boolean connected;
    private boolean ready;



    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other action are ignored.
            if (!intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return;
            }

            boolean isConnected = isNetworkAvailable();
            if (connected != isConnected) {
                connected = isConnected;
            }
            // Listeners are notified on every connectivity broadcast, even when the state did not
            // change, so they can receive the same value twice.
            dispatchConnectivity(connected);
        }
    };



    public ConnectivityMonitor(Context context) {
        this.context = context.getApplicationContext();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = isNetworkAvailable();

        this.context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        ready = true;
    }


    private boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected();
    }


    public void dispatchConnectivity(boolean networkStatus) {
        // Locks the same mObservers list that registerObserver and unregisterObserver guard, so
        // the list cannot change mid-loop. Listeners are called from last registered to first.
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onConnectivityChanged(networkStatus);
            }
        }
    }
    public interface ConnectivityListener {
        void onConnectivityChanged(boolean networkStatus);
    }
}
