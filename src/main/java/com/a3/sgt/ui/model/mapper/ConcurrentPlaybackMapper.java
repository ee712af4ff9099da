/*
 * Maps a concurrent-playback response into a ConcurrentPlaybackViewModel, normalising the action
 * string to one of three statuses and replacing missing numbers with defaults.
 * createDefaultViewModel builds a fixed model without any response.
 */
package com.a3.sgt.ui.model.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.a3.sgt.data.model.ConcurrentPlayback;
import com.a3.sgt.ui.model.ConcurrentPlaybackViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConcurrentPlaybackMapper {

  private static final String CONCURRENT_PLAYBACK_STOP = "stop";
  private static final String CONCURRENT_PLAYBACK_CONTINUE = "continue";
  private static final String CONCURRENT_PLAYBACK_IDLE = "idle";
  /**
   * Ping and window defaults, used only by createDefaultViewModel.
   */
  private static final int NEXT_PING_DEFAULT_FOR_MOCKS = 30;
  private static final int NEXT_WINDOW_DEFAULT_FOR_MOCKS = 30;

  @StringDef({ CONCURRENT_PLAYBACK_STOP, CONCURRENT_PLAYBACK_CONTINUE, CONCURRENT_PLAYBACK_IDLE })
  @Retention(RetentionPolicy.SOURCE)
  public @interface ConcurrentPlaybackStatus {
  }

  /**
   * Exact, case-sensitive match: "stop" and "continue" pass through, anything else such as "Stop"
   * or "pause" becomes "idle"; a null string makes the switch throw NullPointerException.
   */
  private @ConcurrentPlaybackStatus String toPlaybackStatus(@NonNull String response) {
    String resultado;
    switch (response) {
      case CONCURRENT_PLAYBACK_STOP:
        resultado = CONCURRENT_PLAYBACK_STOP;
        break;
      case CONCURRENT_PLAYBACK_CONTINUE:
        resultado = CONCURRENT_PLAYBACK_CONTINUE;
        break;
      default:
        resultado = CONCURRENT_PLAYBACK_IDLE;
        break;
    }
    return resultado;
  }

  /**
   * The default model is "continue" with ping and window of 30, and no max is set.
   */
  public static ConcurrentPlaybackViewModel createDefaultViewModel() {
    return new ConcurrentPlaybackViewModel.Builder()
        .setConcurrentPlaybackStatus(CONCURRENT_PLAYBACK_CONTINUE)
        .setNextPing(NEXT_PING_DEFAULT_FOR_MOCKS)
        .setNextWindow(NEXT_WINDOW_DEFAULT_FOR_MOCKS)
        .build();
  }

  public ConcurrentPlaybackViewModel toViewModel(ConcurrentPlayback playbackResponse) {
    // A null next ping or window becomes 0 and a null max becomes 1; a response carrying only the
    // action "stop" maps to stop, 0, 0, 1.
    ConcurrentPlaybackViewModel.Builder builder =
        new ConcurrentPlaybackViewModel.Builder().setConcurrentPlaybackStatus(
            toPlaybackStatus(playbackResponse.getAction()))
            .setNextPing(playbackResponse.getNextPing() != null ? playbackResponse.getNextPing() : 0)
            .setNextWindow(playbackResponse.getWindow() != null ? playbackResponse.getWindow() : 0)
            .setMax(playbackResponse.getMax() != null ? playbackResponse.getMax() : 1);
    return builder.build();
  }
}
