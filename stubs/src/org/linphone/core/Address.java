// Stand-in for the SIP engine's Address (org.linphone.core): a SIP address such as
// "Name" <sip:user@domain>, sip:user@domain or user@domain.
package org.linphone.core;

public class Address {
    private final String displayName;
    private final String username;
    private final String domain;

    private Address(String displayName, String username, String domain) {
        this.displayName = displayName;
        this.username = username;
        this.domain = domain;
    }

    /**
     * Never fails: any text gives an Address, so "1234" gives username 1234 and no domain, whereas
     * the engine's Factory.createAddress gives null for text it cannot parse.
     */
    static Address parse(String text) {
        String displayName = null;
        String uri = text.trim();
        int open = uri.indexOf('<');
        if (open >= 0 && uri.endsWith(">")) {
            displayName = uri.substring(0, open).trim().replace("\"", "");
            uri = uri.substring(open + 1, uri.length() - 1);
        }
        if (uri.startsWith("sip:")) {
            uri = uri.substring(4);
        }
        int at = uri.indexOf('@');
        String username = at >= 0 ? uri.substring(0, at) : uri;
        String domain = at >= 0 ? uri.substring(at + 1) : null;
        return new Address(displayName == null || displayName.isEmpty() ? null : displayName, username, domain);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUsername() {
        return username;
    }

    public String asStringUriOnly() {
        return "sip:" + username + (domain == null ? "" : "@" + domain);
    }
}
