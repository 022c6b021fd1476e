/*
 * Declares thin subclasses of ReportMessage. Each one only passes its constructor arguments to a
 * matching ReportMessage constructor. A queued message's class therefore marks its kind, while all
 * field handling stays in the parent.
 */
package DorneVex;

import java.util.Map;

import org.json.JSONObject;

/**
 * The kinds of event that BranoNex_2 queues for the report server.
 */
class Messages {

    /**
     * Two constructors: the longer one adds invitee and dateDouble and passes all twelve values
     * through unchanged.
     */
    static class EventMessage extends VayMrbI_rewatermelon.ReportMessage {
        EventMessage(String event, String extension, String key, String value, String media, double view, String eventID, String fromDate, String toDate, String xuid) {
            super(event, extension, key, value, media, view, eventID, fromDate, toDate, xuid);
        }

        EventMessage(String event, String extension, String key, String value, String media, double view, String eventID, String fromDate, String toDate, String xuid, String invitee, String dateDouble) {
            super(event, extension, key, value, media, view, eventID, fromDate, toDate, xuid, invitee, dateDouble);
        }
    }

    /**
     * The only subclass that takes an int value.
     */
    static class ValueMessage extends VayMrbI_rewatermelon.ReportMessage {
        ValueMessage(String name, int value) {
            super(name, value);
        }
    }

    /**
     * StringMessage, PairMessage, KeyMessage and TokenMessage all call the same (String, String)
     * parent constructor, so only their class tells them apart.
     */
    static class StringMessage extends VayMrbI_rewatermelon.ReportMessage {
        StringMessage(String name, String value) {
            super(name, value);
        }
    }

    /**
     * The map goes to the parent as given.
     */
    static class MapMessage extends VayMrbI_rewatermelon.ReportMessage {
        MapMessage(String name, Map<String, Object> map) {
            super(name, map);
        }
    }

    static class JsonMessage extends VayMrbI_rewatermelon.ReportMessage {
        JsonMessage(String topic, JSONObject jo) {
            super(topic, jo);
        }
    }

    static class PairMessage extends VayMrbI_rewatermelon.ReportMessage {
        PairMessage(String key, String value) {
            super(key, value);
        }
    }

    static class KeyMessage extends VayMrbI_rewatermelon.ReportMessage {
        KeyMessage(String key, String value) {
            super(key, value);
        }
    }

    static class TokenMessage extends VayMrbI_rewatermelon.ReportMessage {
        TokenMessage(String key, String token) {
            super(key, token);
        }
    }

    /**
     * Declares no constructor, so it uses ReportMessage's no-argument one and carries no data of
     * its own.
     */
    static class ResetMessage extends VayMrbI_rewatermelon.ReportMessage {
    }
}
