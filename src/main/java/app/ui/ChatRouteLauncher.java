/*
 * Turns a chat id and display name into one navigation call, with the route prefix picked by kind:
 * 0 gives "chat/", 1 gives "chat_group/" and any other value gives "chat_channel/". Each path
 * first clears the activity's chat members, then builds "prefix/id/encodedName" and navigates with
 * a LambdaStub options builder whose number depends on the kind. The first argument of invoke is
 * the id as a Long and the second is the name.
 */
package app.ui;

import androidx.navigation.NavController;

import android.net.Uri;
import app.navigation.LambdaStub;
import com.peltatix.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRouteLauncher implements Function2 {
  /**
   * Fixed at construction, so one instance always opens the same kind of conversation.
   */
  public final int kind;
  public final MainActivity activity;
  public final NavController navigator;

  public ChatRouteLauncher(MainActivity mainActivity, NavController navController, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.navigator = navController;
    }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    NavController navController = this.navigator;
    MainActivity mainActivity = this.activity;
    int i = this.kind;
    // The id is cast to Long and unboxed in each case, so a null first argument throws
    // NullPointerException before any navigation happens.
    Long it = (Long) obj;
    switch (i) {
      case 0:
        long chatId2 = it;
        return openChat(obj2, navController, mainActivity, chatId2, unit);
      case 1:
        long chatId = it;
        return openGroupChat(obj2, navController, mainActivity, chatId, unit);
      default:
        long chatId3 = it;
        return openChannel(obj2, navController, mainActivity, chatId3, unit);
    }
  }

  private Object openChat(Object obj, NavController navController, MainActivity mainActivity, long chatId, Unit unit) {
    String name = (String) obj;
    // A null name throws here, before the members are cleared or any route is built.
    Intrinsics.checkNotNullParameter(name, "name");
    int i = MainActivity.DEFAULT_INDEX;
    // Members are cleared before navigating, so the new screen does not start with the previous
    // conversation's member list.
    mainActivity.setChatMembers(null);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("chat/").append(chatId).append("/");
    // With no allowed characters given, reserved characters are percent-escaped, so a name cannot
    // add path segments: id 42 and name "a/b" give "chat/42/a%2Fb".
    String strEncode = Uri.encode(name, null);
    // If encoding yields null, the raw name is used in the route instead.
    if (strEncode == null) {
        strEncode = name;
    }
    // Each route gets its own options builder: 25 here, 26 for groups and 27 for channels.
    navController.navigate(stringBuilder.append(strEncode).toString(), new LambdaStub(25));
    return unit;
  }

  private Object openGroupChat(Object obj, NavController navController, MainActivity mainActivity, long chatId, Unit unit) {
    String name = (String) obj;
    Intrinsics.checkNotNullParameter(name, "name");
    int i = MainActivity.DEFAULT_INDEX;
    mainActivity.setChatMembers(null);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("chat_group/").append(chatId).append("/");
    String strEncode = Uri.encode(name, null);
    if (strEncode == null) {
        strEncode = name;
    }
    navController.navigate(stringBuilder.append(strEncode).toString(), new LambdaStub(26));
    return unit;
  }

  private Object openChannel(Object obj, NavController navController, MainActivity mainActivity, long chatId, Unit unit) {
    String name = (String) obj;
    Intrinsics.checkNotNullParameter(name, "name");
    int i = MainActivity.DEFAULT_INDEX;
    mainActivity.setChatMembers(null);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("chat_channel/").append(chatId).append("/");
    String strEncode = Uri.encode(name, null);
    if (strEncode == null) {
        strEncode = name;
    }
    navController.navigate(stringBuilder.append(strEncode).toString(), new LambdaStub(27));
    return unit;
  }
}
