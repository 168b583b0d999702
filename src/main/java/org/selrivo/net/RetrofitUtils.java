/*
 * Builds Retrofit services for the clientAPI and runs their calls in the background, reporting
 * each outcome as one Handler message. A caller gets an interface from createApi, calls it to get
 * a Call, then passes that Call to Request with an id and a handler.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitUtils {
	/** The JVM system property that points the app at another server's clientAPI URL. */
	public static final String SERVER_API_URL_PROPERTY = "wsy.server_api_url";

	public static <T> T createApi(Context context, Class<T> service) {
		// Connecting and reading each wait up to NetConfiguration.TIMEOUT milliseconds, and
		// running out of time lands in onFailure.
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.build();
		// The property is read on every call, so setting it changes only services built
		// afterwards; Retrofit rejects a base URL without a trailing slash.
		return new Retrofit.Builder()
				.baseUrl(System.getProperty(SERVER_API_URL_PROPERTY, NetConfiguration.server_api_url))
				.client(client)
				.build()
				.create(service);
	}

	/**
	 * Runs the call and sends the handler one Message whose data holds "type" (the given id),
	 * "state" (a NetConfiguration.NET_RESULT_* value) and, on success, the body text in "content".
	 */
	public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
		call.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					if (response.isSuccessful()) {
						send(NetConfiguration.NET_RESULT_OK, response.body().string());
					} else {
						// Non-2xx replies, unreadable bodies and failed connections all give the
						// same error state with null content.
						send(NetConfiguration.NET_RESULT_ERROR_SERVER, null);
					}
				} catch (IOException e) {
					send(NetConfiguration.NET_RESULT_ERROR_SERVER, null);
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				send(NetConfiguration.NET_RESULT_ERROR_SERVER, null);
			}

			private void send(int state, String content) {
				Bundle data = new Bundle();
				data.putInt("type", type);
				data.putInt("state", state);
				data.putString("content", content);
				Message msg = handler.obtainMessage();
				msg.setData(data);
				handler.sendMessage(msg);
			}
		});
	}
}
