package com.dradera.recoverdata.whatsdirecet.view.bottomsheet

/** The WhatsApp-direct card's view model under the name the home screen uses: the country picker's. */
typealias ChatManagerViewModel = CountryCodePickerViewModel
