/*
 * Holds two Strings, Event_Track and From_Page. Both start null under the implicit no-arg
 * constructor and change only through the setters.
 */
package cn.org.alroria.auction.Home.Bean;

public class EventTrack {
    private String Event_Track, From_Page;

    public String getEvent_Track() {
        return Event_Track;
    }

    public String getFrom_Page() {
        return From_Page;
    }


    public void setEvent_Track(String event_Track) {
        Event_Track = event_Track;
    }

    public void setFrom_Page(String from_Page) {
        From_Page = from_Page;
    }


}
