package com.dradera.recoverdata.nosave.view

/** The WhatsApp-direct history view model under the name the home screen uses. */
typealias NoSaveChatManagerViewModel = ChatManagerViewModel
