package httpclient

/** OkHttp's Callback (onFailure / onResponse of an enqueued call). */
typealias HttpCallback = okhttp3.Callback
