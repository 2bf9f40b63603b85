/*
 * Provides the shared route INSTANCE whose path is "chat", with the chat bot title resource and
 * the flag true.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatBotRoute extends Route {
  @NotNull
  public static final ChatBotRoute INSTANCE;
  
  static {
    ChatBotRoute instance = new ChatBotRoute("chat", R.string.chat_bot_title, true);
    INSTANCE = instance;
  }
  
  public ChatBotRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Every ChatBotRoute equals every other, which matches the constant returned by hashCode.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChatBotRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1905078222;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "ChatBot";
  }
}
