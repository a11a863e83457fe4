// Stand-in for the SIP engine's LogLevel enum (org.linphone.core), lowest first.
package org.linphone.core;

public enum LogLevel {
    Debug, Trace, Message, Warning, Error, Fatal
}
