// Stand-in for the SIP engine's ConferenceParams (org.linphone.core): the settings a conference is
// created with; the stand-in has none.
package org.linphone.core;

public class ConferenceParams {
}
