package app.http

/** OkHttp's response body under the name the service methods use. */
typealias ResponseBody = okhttp3.ResponseBody
