/*
 * Singleton that reports whether the device has an active Wi-Fi or mobile connection. getInstance
 * stores the given context in a static field and returns the shared instance. isOnline queries the
 * ConnectivityManager of the context it is passed and records the answer in the shared connected
 * field.
 */
package com.wl.krishnakalia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class networkstatus {
	private static networkstatus instance = new networkstatus();
	static Context context;
	ConnectivityManager connectivityManager;
	boolean connected = false;

	public static networkstatus getInstance(Context ctx) {
		context = ctx;
		return instance;
	}

	public Boolean isOnline(Context con) {

		
		try {
			// Reset on every call so that a missing network or a thrown exception returns false
			// rather than an earlier answer.
			connected = false;
			connectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            
			if (networkInfo != null) {
              // Only Wi-Fi and mobile networks count as online; any other type counts as offline.
              if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting()){
                  connected = true;
                 }
              if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnectedOrConnecting()){
                    connected = true;
                 }								
							} 

			}

		catch (Exception e) {
			System.out.println("CheckConnectivity Exception: "+ e.getMessage());
			Log.v("connectivity", e.toString());
		}
         
		return connected;
	}
}
