/*
 * Base activity that receives cast session callbacks through ISessionMaganerListener. It forwards
 * only onSessionStarting and onSessionStarted to simpleISessionMaganerListener and ignores the
 * end, failure, resume and suspend callbacks. Any code can assign that public field; while it is
 * null, both forwarded callbacks do nothing.
 */
package com.devbrackets.android.chromecast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.Session;

public abstract class SessionManagerListenerAbstract extends AppCompatActivity implements ISessionMaganerListener {

    /**
     * Optional receiver of the two forwarded callbacks; null turns forwarding off.
     */
    public ISimpleISessionMaganerListener simpleISessionMaganerListener;

    @Override
    public void onSessionEnded(Session session, int i) {
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionStarted(Session session, String sessionName) {
        // The second argument is passed through unchanged, although the receiving interface names
        // it sessionId.
        if (simpleISessionMaganerListener != null)simpleISessionMaganerListener.onSessionStarted(session, sessionName);
    }

    @Override
    public void onSessionStarting(Session session) {
        if (simpleISessionMaganerListener != null)simpleISessionMaganerListener.onSessionStarting(session);
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {

    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {

    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {

    }

    @Override
    public void onSessionSuspended(Session session, int reason) {

    }

    /**
     * Narrower callback for code that cares only about a session starting.
     */
    public interface ISimpleISessionMaganerListener {

        public void onSessionStarting(Session session);

        public void onSessionStarted(Session session, String sessionId);

    }
}
