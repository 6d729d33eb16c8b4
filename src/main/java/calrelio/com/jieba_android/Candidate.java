/*
 * Pairs one element of a segmentation with its frequency; the constructor's primitive double is
 * boxed into the Double field.
 */
package calrelio.com.jieba_android;

/**
 * 复合类型候选词类，key接收不定类型，freq频率
 */

public class Candidate {

 /*最佳分割句中每个元素*/
    public Object key;
 /*最佳分割句中每个元素的频率*/
    public Double freq = 0.0;

    public Candidate(Object key, double freq) {
        this.key = key;
        this.freq = freq;
    }

    @Override
    public String toString() {
        return "Candidate [key=" + key + ", freq=" + freq + "]";
    }
}
