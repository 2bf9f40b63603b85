/*
 * Binder-style interface, through Android's IInterface, for a session service with twenty
 * operations. Sixteen of them take an AppRequest; readBytes, query, record and findEntriesFor take
 * events, strings, flags or a time instead. Most calls return nothing, while the queries return
 * untyped Lists, readBytes returns a byte array, getIdentifier returns a String and getInstanceId
 * returns an AppInstanceIdResult.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface SessionService extends IInterface {
    void register(Registration registration, AppRequest appRequest);

    byte[] readBytes(NumberChangedEvent numberChangedEvent, String name);

    void resume(AppRequest appRequest);

    void stop(AppRequest appRequest);

    List queryWithExtras(AppRequest appRequest, Bundle bundle);

    List query(String first, String second, String third);

    List findEntries(String first, String second, boolean flag, AppRequest appRequest);

    void record(long time, String first, String second, String third);

    void start(AppRequest appRequest);

    void submitEvent(NumberChangedEvent numberChangedEvent, AppRequest appRequest);

    List listEntries(String first, String second, AppRequest appRequest);

    void update(AppRequest appRequest);

    void sendExtras(AppRequest appRequest, Bundle bundle);

    String getIdentifier(AppRequest appRequest);

    List findEntriesFor(boolean flag, String first, String second, String third);

    void clear(AppRequest appRequest);

    void reset(AppRequest appRequest);

    AppInstanceIdResult getInstanceId(AppRequest appRequest);

    void dispatch(AppRequest appRequest);

    void submitState(OrganizationFormState organizationFormState, AppRequest appRequest);
}
