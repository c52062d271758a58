/*
 * Play Core task completion listener whose callback takes no action; the constructor keeps no
 * TaskListener it is given.
 */
package app.keyboard.listeners;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.melrorio.latest_keyboard.SKy_MainPage;

public class TaskCompleteListener implements OnCompleteListener<Void>
{
    public TaskCompleteListener(SKy_MainPage.TaskListener listener)
    {
    }

    @Override
    public void onComplete(Task<Void> task)
    {
    }
}
