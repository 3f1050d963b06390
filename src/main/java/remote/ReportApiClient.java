/*
 * Reads the lazy value once, when the class loads, and every caller shares that one service.
 */
package remote;

import app.report.network.NetworkModule;
import app.report.network.ReportApi;

/**
 * The report server's Retrofit service (NetworkModule.reportApi, built on first use against
 * ReportServer.getBaseUrl()), under the name the report repository uses.
 */
public final class ReportApiClient {
    public static final ReportApi service = (ReportApi) NetworkModule.reportApi.getValue();

    private ReportApiClient() {
    }
}
