/*
 * Hands out the single shared response serializer.
 */
package app.report.network;

import kotlinx.serialization.KSerializer;

public final class ReportResponseCompanion
{
    public final KSerializer serializer(){
        return ReportResponseSerializer.INSTANCE;
    }
}
