/*
 * Base for racing strategies: start turns each host of the WeightManager into a Candidate carrying
 * its score and timeout entry and orders them by descending score. Subclasses then launch the
 * requests and call checkAllFinished as each one ends. Subclasses read and write the finished
 * flag, winner and candidates array kept here.
 */
package jalvaTor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * 请求赛跑者
 * </p>
 * 按 {@link Candidate#score} 从高到低排序并管理候选请求
 */
public
abstract
class
        RequestRacer
{

    protected final WeightManager callback;
    protected              boolean         finished = false;
            Candidate winner;
    protected Candidate[] candidates;

    RequestRacer(WeightManager callback)
    {
        this.callback = callback;
    }

    abstract String getName();

    public
    void start()
    {
        String[] Xcsik8m_rewatermelon = callback.hosts;

        List<Candidate> cList = new ArrayList<>();
        for (String url : Xcsik8m_rewatermelon) {
            Candidate c = new Candidate();
            c.url = url;
            c.score = callback.totalWeight(url);
            c.timeout = callback.addEntry(url);
            cList.add(c);
        }

        // A higher score sorts first, e.g. scores 3 and 7 give the order 7, 3; Collections.sort is
        // stable, so equal scores keep host order.
        Collections.sort(cList, new Comparator()
        {
            @Override
            public
            int compare(Object o, Object o2)
            {
                return compareCandidates((Candidate) o, (Candidate) o2);
            }

            public
            int compareCandidates(Candidate o, Candidate o2)
            {
                int res = o.score - o2.score;
                if (res > 0) return -1;
                if (res < 0) return 1;
                return 0;
            }

        });

        // One slot per host, so this length is the count that checkAllFinished compares against.
        candidates = new Candidate[Xcsik8m_rewatermelon.length];
        cList.toArray(candidates);
    }

    /**
     * 所有赛跑者已完成判断
     */
    protected
    void checkAllFinished()
    {
        // count finished requests
        int count = 0;
        for (int i = 0; i < candidates.length; i++) {
            Candidate c = candidates[i];
            // Candidates not yet launched have no request and are not counted, so failure is
            // reported only after every candidate has been launched and reached one of these two
            // states.
            if (c != null && c.request != null && (c.request.getState() == RacingRequest.State.UVjVMDV_rewatermelon || c.request.getState() == RacingRequest.State.GkKgotz_rewatermelon)) {
                count++;
            }
        }

        // all finished #check
        if (count == candidates.length) {
            callback.onStrategyFailure(this);
        }
    }

    class Candidate
    {
        public int                           index;
        public int                           spare;
        RacingRequest        request;
        public int                           score;
        public WeightManager.Entry timeout;
        String                               url;
    }
}
