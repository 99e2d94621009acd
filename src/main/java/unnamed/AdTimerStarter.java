/*
 * When run, builds and starts an AdCountdownTimer with 60000 and 15000 ms arguments, storing what
 * start returns in owner.o.
 */
package unnamed;

/**
 * 在广告实例上启动倒计时器。
 */
public final class AdTimerStarter implements Runnable {

	public final com.ironsource.mediationsdk.b0 owner;

	public AdTimerStarter(com.ironsource.mediationsdk.b0 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.o = new AdCountdownTimer(this, 60000L, 15000L).start();
	}

}
