package app.keyboard.listeners;

import com.melrorio.latest_keyboard.SKy_MainPage;

import d.f.b.d.a.h.a;

/**
 * Completion callback whose constructor keeps nothing and whose result handler has an empty body.
 */
public class TaskCompleteListener implements a<Void>
{
    public TaskCompleteListener(SKy_MainPage.TaskListener listener)
    {
    }

    @Override
    public void a(d.f.b.d.a.h.r<Void> task1)
    {
    }
}
