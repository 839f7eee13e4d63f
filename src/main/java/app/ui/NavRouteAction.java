/*
 * A no-argument click action that performs one navigation step on the shared NavController, picked
 * by the kind fixed at construction. Each kind either pops the back stack, navigates to a named
 * route with default options, or navigates with an options builder: LambdaStub(23) for contacts at
 * kind 0, ChatNavActions for login at kind 10, and NavGraphLambda variants for login at kind 13
 * and for contacts at kinds 16, 18 and 22. Each branch returns Unit.
 */
package app.ui;

import androidx.navigation.NavController;

import app.navigation.LambdaStub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavRouteAction implements Function0 {
  /**
   * Values 0 to 28 each have their own case; any other value, negative ones included, reaches the
   * default and opens "status_compose", as kind 6 does.
   */
  public final int kind;
  public final NavController navigator;

  public NavRouteAction(NavController navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

  @Override
  public final Object invoke() {
    int i = kind;
    switch (i) {
      case 0:
        this.navigator.navigate("contacts", new LambdaStub(23));
        return Unit.INSTANCE;
      case 1:
        // The two nulls mean no navigation options and no navigator extras, so the route is pushed
        // with default behaviour.
        this.navigator.navigate("register", null, null);
        return Unit.INSTANCE;
      case 2:
        this.navigator.navigate("forgot_password", null, null);
        return Unit.INSTANCE;
      case 3:
        // The boolean result is dropped, so a pop with nothing to remove passes silently.
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 4:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 5:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 6:
        this.navigator.navigate("status_compose", null, null);
        return Unit.INSTANCE;
      case 7:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 8:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 9:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 10:
        NavController navController = this.navigator;
        // Unlike the other cases, this builder is given the controller itself, together with its
        // own kind value 2.
        navController.navigate("login", new ChatNavActions(navController, 2));
        return Unit.INSTANCE;
      case 11:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 12:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 13:
        this.navigator.navigate("login", new NavGraphLambda(4));
        return Unit.INSTANCE;
      case 14:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 15:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 16:
        this.navigator.navigate("contacts", new NavGraphLambda(8));
        return Unit.INSTANCE;
      case 17:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 18:
        this.navigator.navigate("contacts", new NavGraphLambda(12));
        return Unit.INSTANCE;
      case 19:
        // Kind 19 reaches "login" with no options at all, while kinds 10 and 13 pass builders.
        this.navigator.navigate("login", null, null);
        return Unit.INSTANCE;
      case 20:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 21:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 22:
        this.navigator.navigate("contacts", new NavGraphLambda(14));
        return Unit.INSTANCE;
      case 23:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 24:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 25:
        this.navigator.popBackStack();
        return Unit.INSTANCE;
      case 26:
        this.navigator.navigate("profile", null, null);
        return Unit.INSTANCE;
      case 27:
        this.navigator.navigate("create_group", null, null);
        return Unit.INSTANCE;
      case 28:
        this.navigator.navigate("create_channel", null, null);
        return Unit.INSTANCE;
      // Covers every kind outside 0 to 28.
      default:
        this.navigator.navigate("status_compose", null, null);
        return Unit.INSTANCE;
    }
  }
}
