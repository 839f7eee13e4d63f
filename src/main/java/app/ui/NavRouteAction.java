package app.ui;

import A2.J_2;
import app.navigation.LambdaStub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind maps to one fixed navigation step, so an instance always performs the same action.
 */
public final class NavRouteAction implements Function0 {
  public final int kind;
  public final J_2 navigator;

  public NavRouteAction(J_2 navController, int kind) {
        this.kind = kind;
        this.navigator = navController;
    }

  @Override
  public final Object invoke() {
    // Kinds 3–5, 7–9, 11, 12, 14, 15, 17, 20, 21 and 23–25 only call o(). Kinds 0, 16, 18 and 22
    // reach "contacts" through m, each with its own option lambda. Kinds 10 and 13 reach "login"
    // through m, and kind 19 through n.
    int i = kind;
    switch (i) {
      case 0:
        this.navigator.m("contacts", new LambdaStub(23));
        return Unit.INSTANCE;
      case 1:
        J_2.n(this.navigator, "register", null, 6);
        return Unit.INSTANCE;
      case 2:
        J_2.n(this.navigator, "forgot_password", null, 6);
        return Unit.INSTANCE;
      case 3:
        this.navigator.o();
        return Unit.INSTANCE;
      case 4:
        this.navigator.o();
        return Unit.INSTANCE;
      case 5:
        this.navigator.o();
        return Unit.INSTANCE;
      case 6:
        J_2.n(this.navigator, "status_compose", null, 6);
        return Unit.INSTANCE;
      case 7:
        this.navigator.o();
        return Unit.INSTANCE;
      case 8:
        this.navigator.o();
        return Unit.INSTANCE;
      case 9:
        this.navigator.o();
        return Unit.INSTANCE;
      case 10:
        // Only this kind passes the navigator itself into its option lambda.
        J_2 navController = this.navigator;
        navController.m("login", new NavControllerLambda(navController, 2));
        return Unit.INSTANCE;
      case 11:
        this.navigator.o();
        return Unit.INSTANCE;
      case 12:
        this.navigator.o();
        return Unit.INSTANCE;
      case 13:
        this.navigator.m("login", new NavOptionsLambda(4));
        return Unit.INSTANCE;
      case 14:
        this.navigator.o();
        return Unit.INSTANCE;
      case 15:
        this.navigator.o();
        return Unit.INSTANCE;
      case 16:
        this.navigator.m("contacts", new NavOptionsLambda(8));
        return Unit.INSTANCE;
      case 17:
        this.navigator.o();
        return Unit.INSTANCE;
      case 18:
        this.navigator.m("contacts", new NavOptionsLambda(12));
        return Unit.INSTANCE;
      case 19:
        J_2.n(this.navigator, "login", null, 6);
        return Unit.INSTANCE;
      case 20:
        this.navigator.o();
        return Unit.INSTANCE;
      case 21:
        this.navigator.o();
        return Unit.INSTANCE;
      case 22:
        this.navigator.m("contacts", new NavOptionsLambda(14));
        return Unit.INSTANCE;
      case 23:
        this.navigator.o();
        return Unit.INSTANCE;
      case 24:
        this.navigator.o();
        return Unit.INSTANCE;
      case 25:
        this.navigator.o();
        return Unit.INSTANCE;
      case 26:
        J_2.n(this.navigator, "profile", null, 6);
        return Unit.INSTANCE;
      case 27:
        J_2.n(this.navigator, "create_group", null, 6);
        return Unit.INSTANCE;
      case 28:
        J_2.n(this.navigator, "create_channel", null, 6);
        return Unit.INSTANCE;
      // Any kind above 28, or a negative one, lands here and acts like kind 6.
      default:
        J_2.n(this.navigator, "status_compose", null, 6);
        return Unit.INSTANCE;
    }
  }
}
