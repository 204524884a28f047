package com.braritia.btcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startShowsTheHomeScreenLaidOutWithItsMenu() throws Exception {
        Host host = Host.start();
        main home = host.top();
        assertEquals(main.class, home.getClass());
        assertTrue(home._imageview1.getWidth() > 0);
        assertTrue(home._imageview8.getHeight() > 0);
        assertNotNull(home._imageview1.getObject().getBackground());
        RoboMenu menu = new RoboMenu(host.app);
        home.onCreateOptionsMenu(menu);
        assertEquals(Host.MENU.length, menu.size());
        for (int i = 0; i < menu.size(); i++)
            assertNotNull(menu.getItem(i).getIcon());
    }

}
