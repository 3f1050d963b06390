package com.dradera.msgrecovery.userchat.ui

import dialog.ConfirmDialog
import userchat.UserChatActions

/** The "delete messages?" confirmation of a contact's chat; its buttons delete or cancel. */
fun ChatEventHandler(fragment: UserChatFragment): ConfirmDialog =
    UserChatActions(fragment, 7).invoke() as ConfirmDialog
