/*
 * Response to a sent message, pairing the Message with the CommunicationRights stored under
 * communicationRightsResponse; each getter hands Defaults.valueOrDefault a freshly built object as
 * the default for an absent field.
 */
package de.bravivan.messenger.model;

import de.bravivan.messenger.communication.core.rights.model.CommunicationRights;

import shared.platform.core.util.Defaults;

import java.io.Serializable;

public class MessageResponseWrapper implements Serializable {
    private Message message;
    private CommunicationRights communicationRightsResponse;

    public Message getMessage() {
        return Defaults.valueOrDefault(message, new Message());
    }

    public CommunicationRights getRights() {
        return Defaults.valueOrDefault(communicationRightsResponse, new CommunicationRights());
    }
}
