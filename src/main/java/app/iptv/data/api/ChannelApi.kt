package app.iptv.data.api

import app.iptv.api.XtreamApi
import app.iptv.config.LiveUtils
import app.iptv.data.model.Category
import app.iptv.data.model.Channel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Live categories and channels of the current user from the portal set in the settings; results
 * arrive on the main thread.
 */
object ChannelApi {

    /** The portal's API for the current user: each call carries the user's name and password. */
    fun api(): XtreamApi {
        // The user is read once here, so a user set later needs a new api().
        val user = LiveUtils.getCurrentUser()
        // Appends both credentials as query parameters to every request this client sends.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url().newBuilder()
                .addQueryParameter("username", user?.username)
                .addQueryParameter("password", user?.password)
                .build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        // Built anew on each call so a changed portal address takes effect; Retrofit needs the
        // base URL to end in a slash.
        return Retrofit.Builder()
            .baseUrl(LiveUtils.getPortalUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(XtreamApi::class.java)
    }

    /**
     * defer builds the api on subscription, on the io thread, with the user current then.
     */
    fun getCategories(): Observable<List<Category>> =
        Observable.defer { api().liveCategories }.onMainThread()

    /**
     * Every live stream is fetched and filtered here by exact category id text.
     */
    fun getChannels(categoryId: String): Observable<List<Channel>> =
        Observable.defer { api().liveStreams }
            .map { streams -> streams.filter { it.categoryId == categoryId } }
            .onMainThread()

    /** The portal's address of the channel's live stream in the stream format of the settings. */
    fun getStreamUrl(channel: Channel): String {
        val user = LiveUtils.getCurrentUser()
        // E.g. portal "<portal>/", user demo with password demo123, stream 201 and format ts give
        // "<portal>/live/demo/demo123/201.ts".
        return "%slive/%s/%s/%d.%s".format(
            LiveUtils.getPortalUrl(), user?.username, user?.password, channel.streamId, LiveUtils.getStreamFormat()
        )
    }

    /**
     * Network work runs on the io scheduler; results arrive on the main thread.
     */
    private fun <T> Observable<T>.onMainThread() =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
