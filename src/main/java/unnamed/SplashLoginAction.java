package unnamed;

import com.cytato.dartsmatch.base.bean.login.LoginBean;
import com.cytato.dartsmatch.ui.splash.activity.SplashActivity;

public final class SplashLoginAction extends BaseLambda implements Function0 {
   public final SplashActivity activity;
   public final LoginBean bean;

   @Override
   public Object invoke() {
      notifyLoginResult();
      return Unit.INSTANCE;
   }

   public final void notifyLoginResult() {
      SplashActivity.access$notifyLoginResult(this.activity, this.bean);
   }

   public SplashLoginAction(SplashActivity activity, LoginBean bean) {
      // 0 is the arity of this function.
      super(0);
      this.activity = activity;
      this.bean = bean;
   }
}
