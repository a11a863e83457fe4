package com.garrotra.epos_2021.linphone

/**
 * One chat conversation in the conversations list; there are none with this SIP engine.
 */
class ConversationModel
