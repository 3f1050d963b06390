/*
 * Aliases only: each name is the library type itself, so values pass between them with no
 * conversion.
 */
package app.service2

/** Retrofit's call, converter and call adapter, and OkHttp's call factory, under the names the service methods use. */
typealias Call<T> = retrofit2.Call<T>

typealias Converter<F, T> = retrofit2.Converter<F, T>

typealias CallAdapter<R, T> = retrofit2.CallAdapter<R, T>

typealias CallFactory = okhttp3.Call.Factory
