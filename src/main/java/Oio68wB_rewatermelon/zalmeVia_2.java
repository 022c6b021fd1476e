package Oio68wB_rewatermelon;

/** The reply to one kind of old-mode request. */
public class zalmeVia_2 extends Reply {
}
