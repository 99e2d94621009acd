/*
 * Deferred action that hands the captured login bean to the splash activity's notifyLoginResult
 * when invoked.
 */
package unnamed;

import com.cytato.dartsmatch.base.bean.login.LoginBean;
import com.cytato.dartsmatch.ui.splash.activity.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashLoginAction extends Lambda<Unit> implements Function0<Unit> {
   public final SplashActivity activity;
   public final LoginBean bean;

   @Override
   public Unit invoke() {
      // It runs on whichever thread invokes it, using the bean captured at construction.
      notifyLoginResult();
      return Unit.INSTANCE;
   }

   public final void notifyLoginResult() {
      this.activity.notifyLoginResult(this.bean);
   }

   public SplashLoginAction(SplashActivity activity, LoginBean bean) {
      // Arity 0: this is a no-argument function.
      super(0);
      this.activity = activity;
      this.bean = bean;
   }
}
