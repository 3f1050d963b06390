package collectors

/**
 * The flow collector the exit screen hands its country flow to (kind 8: country name and dial
 * code into the WhatsApp card): the same class as [app.media.CombinedUiHandler].
 */
typealias ScreenCollector = app.media.CombinedUiHandler
