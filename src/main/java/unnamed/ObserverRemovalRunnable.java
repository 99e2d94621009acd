/*
 * Captures a RequestHandler, a lifecycle owner and an observer so that removing that observer
 * through RequestHandler.removeObserver can be posted and run later.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class ObserverRemovalRunnable implements Runnable{
    public final RequestHandler viewModel;
    public final LifecycleOwner owner;
    public final Observer observer;

    public ObserverRemovalRunnable(RequestHandler viewModel, LifecycleOwner owner, Observer observer){
        this.viewModel = viewModel;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void run(){
        RequestHandler.removeObserver(viewModel, owner, observer);
    }
}
