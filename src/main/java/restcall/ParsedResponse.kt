package restcall

/** A Retrofit response (status, headers and the converted body). */
typealias ParsedResponse = retrofit2.Response<*>
