// Stand-in for the XtremePush SDK's push message model (ie.imobile.extremepush.api.model.Message); the
// XtremePush SDK is not served by any Maven registry this build reaches. Written from the app's caller
// (com.taltalin.scores.services.notifications.NotificationService), which fills it with Gson and then sets
// its text and url.
package ie.imobile.extremepush.api.model;

public class Message {

    public String text;

    public String url;
}
