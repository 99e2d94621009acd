/*
 * Coordinates one waiter through a single atomic _state field, which is null when free, the NONE
 * marker once claimed, the PENDING marker when a signal came with nobody suspended, or a suspended
 * continuation. tryLock claims a free slot. lock suspends until unlock signals, or resumes at once
 * if the state has left NONE. unlock resumes the stored continuation or records PENDING.
 * clearWaiterState resets to NONE and reports whether a signal was pending, and
 * clearAndTakeResumptions frees the slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WaiterSlot extends AbstractWaiterList {
   public static final AtomicReferenceFieldUpdater stateUpdater;
   public volatile Object _state = null;

   @Override
   public boolean tryEnqueue(Object waiter) {
      return this.tryLock((Waiter) waiter);
   }

   @Override
   public Continuation[] takeResumptions(Object waiter) {
      return this.clearAndTakeResumptions((Waiter) waiter);
   }

   public WaiterSlot() {
   }

   public boolean tryLock(Waiter waiter) {
      Object state = this._state;
      if (state != null) {
         return false;
      } else {
         this._state = FlowUtils.getNoneSymbol();
         return true;
      }
   }

   public final Object lock(Continuation cont) {
      we continuation = new we(CoroutineIntrinsicsKt.b(cont), 1);
      continuation.A();
      if (DebugKt.a() && this._state instanceof we) {
         throw new AssertionError();
      }
      // The continuation is published only if the slot still holds NONE. If unlock has already
      // moved it to PENDING, this CAS fails and the continuation resumes at once with Unit, so the
      // signal is not lost.
      if (!stateUpdater.compareAndSet(this, FlowUtils.getNoneSymbol(), continuation)) {
         // Only a pending state may have been set in the meantime
         if (DebugKt.a() && this._state != FlowUtils.getPendingSymbol()) {
            throw new AssertionError();
         }
         Unit value = Unit.a;
         ResultCompanion companion = Result.a;
         continuation.resumeWith(Result.a(value));
      }

      Object result = continuation.x();
      if (result == IntrinsicsKt.c()) {
         DebugProbesKt.c(cont);
      }

      return result == IntrinsicsKt.c() ? result : Unit.a;
   }

   public Continuation[] clearAndTakeResumptions(Waiter waiter) {
      this._state = null;
      return EmptyArrays.a;
   }

   public final void unlock() {
      // Each lost CAS race rereads the state and tries again.
      while(true) {
         Object state = this._state;
         if (state == null) {
            return;
         }

         // A signal is already pending, so a second unlock adds nothing. A null state above means
         // the slot is free and nobody needs signalling.
         if (state == FlowUtils.getPendingSymbol()) {
            return;
         }

         if (state == FlowUtils.getNoneSymbol()) {
            // No waiter is suspended yet, so record PENDING and the next lock returns without
            // suspending.
            if (!stateUpdater.compareAndSet(this, state, FlowUtils.getPendingSymbol())) {
               continue;
            }

            return;
         }

         // The remaining case is a stored continuation. Swapping it back to NONE first means only
         // the thread that wins this CAS resumes it.
         if (!stateUpdater.compareAndSet(this, state, FlowUtils.getNoneSymbol())) {
            continue;
         }

         // The state held a suspended continuation: resume it
         Continuation continuation = (we) state;
         Unit value = Unit.a;
         ResultCompanion companion = Result.a;
         continuation.resumeWith(Result.a(value));
         return;
      }
   }

   public final boolean clearWaiterState() {
      // One atomic swap to NONE consumes any pending signal, so the method returns true at most
      // once per signal.
      Object state = stateUpdater.getAndSet(this, FlowUtils.getNoneSymbol());
      Intrinsics.c(state);
      if (DebugKt.a() && state instanceof we) {
         throw new AssertionError();
      }
      return state == FlowUtils.getPendingSymbol();
   }

   static {
      stateUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterSlot.class, Object.class, "_state");
   }
}
