package com.brarofen.global.common.reportfilterresult.repository

/** The report server's Retrofit API under the name [DefaultReportRepository.report] takes it. */
typealias ReportClickListener = app.report.network.ReportApi
