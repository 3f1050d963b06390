/*
 * Either callback sends exactly one value and then closes the channel, so the collector sees one
 * element and the flow completes.
 */
package callback

import com.brarofen.global.common.reportfilterresult.network.ReportResponse
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the report server's answer into the report flow ([scope] is the callbackFlow's producer)
 * and ends the flow. Kind 0: the answer's body is sent (null when the server sent none); a failed
 * call sends null.
 */
class ReportCallback(
    @JvmField val scope: ProducerScope<ReportResponse?>,
    @JvmField val kind: Int,
) : Callback<ReportResponse> {

    override fun onResponse(call: Call<ReportResponse>, response: Response<ReportResponse>) {
        // A non-2xx answer sends null just as a network failure does; neither method reads kind,
        // and trySend's result is ignored.
        scope.trySend(if (response.isSuccessful) response.body() else null)
        scope.channel.close()
    }

    override fun onFailure(call: Call<ReportResponse>, t: Throwable) {
        scope.trySend(null)
        scope.channel.close()
    }
}
