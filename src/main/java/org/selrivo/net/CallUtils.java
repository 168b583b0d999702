/*
 * Declares the Retrofit interface for the form-encoded getAboutUs POST; build it with
 * RetrofitUtils.createApi and pass the Call it returns to RetrofitUtils.Request.
 */
package org.selrivo.net;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's clientAPI calls, relative to NetConfiguration.server_api_url.
 */
public class CallUtils {
	public interface getAboutUs {
		@FormUrlEncoded
		@POST("getAboutUs")
		Call<ResponseBody> getCall(@Field("platformId") String platformId);
	}
}
