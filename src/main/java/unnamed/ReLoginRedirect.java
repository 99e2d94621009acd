package unnamed;

import android.content.Intent;

import com.cytato.dartsmatch.base.bean.login.LoginBean;
import com.cytato.dartsmatch.ui.common.dialog.UpdateDialog;
import com.cytato.dartsmatch.ui.login.activity.LoginActivity;
import com.cytato.dartsmatch.ui.main.activity.MainActivity;

/**
 * Runs as a no-argument callback that returns Unit, and acts only when the login response asks for
 * a new login.
 */
public final class ReLoginRedirect extends BaseLambda implements Function0 {
    public final LoginBean loginBean;
    public final MainActivity mainActivity;
    public final UpdateDialog updateDialog;

    @Override
    public Object invoke() {
        this.redirectIfReLogin();
        return Unit.INSTANCE;
    }

    public final void redirectIfReLogin() {
        if (this.loginBean.getReLogin()) {
            Logger.INSTANCE.clearLoginData();

            // 创建 LoginActivity 的 Intent 并设置 FLAG_ACTIVITY_CLEAR_TASK 标志
            Intent intent = new Intent(this.mainActivity, LoginActivity.class);
            // CLEAR_TASK only takes effect together with NEW_TASK; together they empty the back
            // stack, so Back cannot return to MainActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

            // 启动 LoginActivity
            this.updateDialog.startActivity(intent);

            // 关闭当前活动
            this.mainActivity.finish();
        }

    }

    public ReLoginRedirect(LoginBean loginBean, MainActivity mainActivity, UpdateDialog updateDialog) {
        // Arity 0 matches Function0.
        super(0);
        this.loginBean = loginBean;
        this.mainActivity = mainActivity;
        this.updateDialog = updateDialog;
    }
}
