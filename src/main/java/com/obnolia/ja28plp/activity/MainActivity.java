/*
 * Hosts the main screen: a bottom bar of four tabs, each switching which of four fragments is
 * shown in the single container mFl. On create it opens the default Realm and seeds 100 UserModel
 * rows and 29 TreeModel rows, inserting only ids not yet stored. It then attaches the first
 * fragment. A tab click recolors the bar and calls switchFragment with the index held in
 * lastFragment; that index is updated only after the call. The Realm instance is shared by
 * initData and onDestroy, which closes it.
 */
package com.obnolia.ja28plp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.fragment.BottleFragment;
import com.obnolia.ja28plp.fragment.ChatFragment;
import com.obnolia.ja28plp.fragment.InfoFragment;
import com.obnolia.ja28plp.fragment.TreeFragment;
import com.obnolia.ja28plp.model.TreeModel;
import com.obnolia.ja28plp.model.UserModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * class : 首页
 */

public class MainActivity extends AppCompatActivity {
    /**
     * 跳转界面
     *
     * @param context 上下文
     */
    public static void jump(Context context) {
        // Builds an explicit intent with no extras and no flags, so how the activity is launched
        // depends only on the given context and the manifest settings.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null before that call.
     * Each tab has three views: an icon TextView whose background marks the selection, a label
     * TextView whose text color marks it, and a LinearLayout whose click onViewClicked handles.
     */
    @BindView(R.id.mFl)
    FrameLayout mFl;
    @BindView(R.id.bottleIconTv)
    TextView bottleIconTv;
    @BindView(R.id.bottleTv)
    TextView bottleTv;
    @BindView(R.id.bottleLl)
    LinearLayout bottleLl;
    @BindView(R.id.chatIconTv)
    TextView chatIconTv;
    @BindView(R.id.chatTv)
    TextView chatTv;
    @BindView(R.id.chatLl)
    LinearLayout chatLl;
    @BindView(R.id.treeIconTv)
    TextView treeIconTv;
    @BindView(R.id.treeTv)
    TextView treeTv;
    @BindView(R.id.treeLl)
    LinearLayout treeLl;
    @BindView(R.id.infoIconTv)
    TextView infoIconTv;
    @BindView(R.id.infoTv)
    TextView infoTv;
    @BindView(R.id.infoLl)
    LinearLayout infoLl;

    /**
     * One instance per tab, created in initView and kept for the activity's life, so a hidden tab
     * keeps its views and state.
     */
    private BottleFragment bottleFragment;
    private ChatFragment chatFragment;
    private TreeFragment treeFragment;
    private InfoFragment infoFragment;
    /**
     * Ordered by tab: 0 bottle, 1 chat, 2 tree, 3 info. The indexes passed to switchFragment in
     * onViewClicked must match this order.
     */
    private Fragment[] fragments;
    /**
     * Index into fragments of the one now shown. It starts at 0, and onViewClicked reads it before
     * it is overwritten.
     */
    private int lastFragment;
    /**
     * Opened in onCreate and closed in onDestroy; initData reads and writes through it on the
     * calling thread.
     */
    private Realm realm;

    /**
     * Avatar URLs for the seeded users, matched to name by index. initData reads headUrl[i] for
     * every i below name.length, so this array must have at least as many entries as name; both
     * hold 100.
     */
    private String[] headUrl = new String[]{
            "http://cdn.example//subpackage/upload/100-51/1566207615233828.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076154971888.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076156951255.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076159399824.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076161673973.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076164175405.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076166596632.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076168948488.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076171367677.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076174043865.jpg",

            "http://cdn.example//subpackage/upload/100-51/15662076530674344.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076533048415.jpg",
            "http://cdn.example//subpackage/upload/100-51/1566207653539964.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076537638728.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076540071309.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076542596257.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076544995570.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076547424647.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076549943773.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076552314700.jpg",

            "http://cdn.example//subpackage/upload/100-51/156620767417558.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076744286582.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076747166978.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076749658974.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076752133284.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076754581848.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076757181814.png",
            "http://cdn.example//subpackage/upload/100-51/15662076759968711.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076762325669.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662076764748364.jpg",

            "http://cdn.example//subpackage/upload/100-51/15662076999967269.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077002308849.png",
            "http://cdn.example//subpackage/upload/100-51/15662077004953950.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077006892086.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077009293340.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077012055356.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077014439487.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077016872761.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077019268400.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077021554875.jpg",

            "http://cdn.example//subpackage/upload/100-51/1566207721244207.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077214886534.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077217225537.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077219924274.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077222858577.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077225187889.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077227505017.jpeg",
            "http://cdn.example//subpackage/upload/100-51/15662077230266407.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077233064431.jpeg",
            "http://cdn.example//subpackage/upload/100-51/15662077235819787.jpeg",

            "http://cdn.example//subpackage/upload/100-51/15662077432758640.jpeg",
            "http://cdn.example//subpackage/upload/100-51/15662077435727121.jpeg",
            "http://cdn.example//subpackage/upload/100-51/15662077438003216.jpeg",
            "http://cdn.example//subpackage/upload/100-51/15662077441421430.jpeg",
            "http://cdn.example//subpackage/upload/100-51/1566207744410154.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077446682870.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077449092274.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077451893483.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077454547448.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077456847757.jpg",

            "http://cdn.example//subpackage/upload/100-51/15662077686958161.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077689632570.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077692006608.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077694396139.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077696932793.jpg",
            "http://cdn.example//subpackage/upload/100-51/1566207769958644.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077701937596.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077704707712.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077706825921.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077708951826.jpg",

            "http://cdn.example//subpackage/upload/100-51/15662077909325730.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077911631553.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077914189249.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077916597935.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077918963985.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077921383621.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077923696696.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077925998328.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662077928829179.png",
            "http://cdn.example//subpackage/upload/100-51/15662077931425997.jpg",

            "http://cdn.example//subpackage/upload/100-51/15662078152366653.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078154944438.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078157579512.jpg",
            "http://cdn.example//subpackage/upload/100-51/1566207816002460.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078162812468.png",
            "http://cdn.example//subpackage/upload/100-51/156620781651915.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078167684588.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078170097074.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078172546429.jpg",
            "http://cdn.example//subpackage/upload/100-51/1566207817511763.png",

            "http://cdn.example//subpackage/upload/100-51/15662078317555353.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078319993360.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078322397784.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078324998879.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078328927022.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078331465218.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078334088365.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078336601634.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078339324770.jpg",
            "http://cdn.example//subpackage/upload/100-51/15662078342335251.jpg",
    };
    /**
     * Nicknames for the seeded users. The index becomes the stored id, so entry 0 is saved with id
     * 0 and the last entry with id 99.
     */
    private String[] name = new String[]{
            "孤岛的蓝鲸", "蓝色妖姬", "良人未归", "把塔塔还给我", "花开花落花熙熙",
            "多多", "凤幻", "初见", "矢织雾甜", "梅花一夜漏春工",
            "半衾梦", "怪杨花无力", "子栖", "阪姬", "始于脸红",
            "甜甜", "是你喜欢的草莓味", "焦糖豆沙", "痴迷旧戏", "四号花店",
            "相似爱人", "无语恨轻别", "晓来雨霁东风软", "春夜浅", "体温与鹿",
            "稍尽春风", "满栀", "见人还自羞", "思檀郎", "相思落无声",
            "惟欲睡", "海棠才谢", "花辞树", "喝下第九杯月亮", "仙女的许愿池",
            "草莓味甜甜圈", "劫难与你", "余生陪你去浪费", "离鸿", "恰似惊鸿落人间",
            "舟遥客", "满身清净", "我的意中人", "仙女有只猫", "白云味の棉花糖",
            "万世浮华", "半缕轻烟", "紅太極", "枕花眠", "隐隐仙姬",
            "酒酿樱桃子", "眉眼藏欢~", "赠佳期", "偏爱枕惊鸿", "捕星光",
            "三生路", "只有情难诉", "原味小仙女", "忘羡", "羞听离词",
            "知音有几", "东风软", "爱里全是难过", "果酱味奶糖", "风月薄凉",
            "眉间黛色", "思慕", "一勺晚安", "邀我花前醉", "探春",
            "远山浅", "方寸月光", "少女所長", "怨我百岁无忧", "满级马尾",
            "满分喜欢", "川南由北", "抱只软猫咪", "摇铃唤白鹿", "痴情负",
            "原来是场惊鸿", "芒果味病患", "远赴相思", "你与我不止过往", "一江春梦",
            "鬼马娇萝", "狱中猫", "道北旅馆", "神爱世人", "我在魔仙堡玩泥巴",
            "专治情商的仙女", "温柔尝尽了吗", "甜味少女馆", "南烟", "桃扇骨",
            "少女的朝思暮想", "偏爱你侧脸", "俯首江左有梅郎", "书向鸿笺", "自由不如你~"
    };

    /**
     * The order of steps matters: the layout must be set before ButterKnife.bind can find the
     * views, and the Realm must be open before initData queries it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills every @BindView field; the click bindings for onViewClicked are attached here as
        // well.
        ButterKnife.bind(this);
        // This instance stays open until onDestroy and is the one initData writes through.
        realm = Realm.getDefaultInstance();

        // Runs synchronously, so every seed write is committed before initView. The fragment
        // transaction that initView commits is applied later, after onCreate returns, so the first
        // fragment is created after the seed rows exist.
        initData();
        initView();
    }

    /**
     * Seeds the database with fixed sample data. Only rows whose id is not found are inserted, so
     * once every id exists a call adds nothing, and it never changes rows already stored.
     */
    private void initData() {
        for (int i = 0; i < name.length; i++) {
            // The id lookup makes the seed repeatable. For i = 5, if a UserModel with id 5 already
            // exists it is skipped, even when its stored name differs from name[5].
            if (realm.where(UserModel.class).equalTo("id", i).findFirst() == null) {
                // Each missing row gets its own begin and commit pair, so on a first run 100
                // missing users mean 100 separate transactions.
                realm.beginTransaction();
                UserModel userModel = realm.createObject(UserModel.class);
                userModel.setId(i);
                userModel.setName(name[i]);
                userModel.setHeadUrl(headUrl[i]);
                // Every seeded user gets gender 2 and owner false; the values are stored as given.
                userModel.setGender(2);
                userModel.setOwner(false);
                realm.commitTransaction();
            }
        }

        // Texts for the seeded TreeModel rows, taken by index, so row i gets contents.get(i). The
        // list holds 29 entries, the same count as imageUrls. It must never be shorter, because
        // the loop below takes its bound from imageUrls.size().
        List<String> contents = new ArrayList<>();
        contents.add("走吧，皮皮狗。");
        contents.add("刚下班，先点了两杯奶茶，一杯是你的，一杯是？");
        contents.add("有的人教你温柔成熟可是真正爱你的人只会教你做回小孩\n" +
                "从今后，远书归梦两悠悠。\n" +
                "无话不说是我们的曾经，无话可说是我们的结局");
        contents.add("日常跑步，感谢我的摄影师拍的那么好看！比心");
        contents.add("今日的图书馆怎么这么少人？难道是我来的太早了，知识在召唤我，加油！");
        contents.add("与君同舟渡，达岸各自归。\n" +
                "忘不掉的是回忆，继续的是生活，错过的，就当是路过吧。\n" +
                "温暖给你，快乐给你，什么都给你。长夜留下，孤独留下，大雨留下。岁月磨我就好，\n" +
                "何必大家一起受苦。");
        contents.add("期待已久的火锅，香喷喷的，好好享受哦！有想吃的吗？");
        contents.add("还是抽出点时间来看《哪吒》真的好好看哦！结尾看哭了！");
        contents.add("你的故事写到你离去后为止，我的故事从此变得空白。\n" +
                "除了你自己，没有人会明白你的故事里有过多少快乐或伤悲，因为那终究只是你一个人\n" +
                "的感觉。\n" +
                "十五、多年后，你也许会西装笔挺地成为别人的新郎，即使如此，我也不后悔为你浪费\n" +
                "了整个青春！");
        contents.add("细水长流是你，柴米油盐是你，情深是你，白首也是你。");
        contents.add("三生有幸遇见你，人生只有两次幸运就好，一次遇见你，一次走到底");
        contents.add("当记忆被时间碾压，残留下来的碎片已无法拼凑出完整的你，我们注定不属于彼此，青\n" +
                "春终将带着遗憾逝去，不悔的是遇见你！");
        contents.add("我的谁说过，念念不忘就该放。但我也记得你说过，爱一个人不是一天两天的事。\n" +
                "我的世界很干净，没有故事，没有你。");
        contents.add("很多人还是不明白，要说服女孩子，其实不要用逻辑，不要用道理，要用心。");
        contents.add("希望以后你喜欢的人，不要让你哭，不要让你受委屈，也不要不理你，要给你回应，更\n" +
                "要喜欢你。");
        contents.add("我希望开学进班级时，老师说：“来就来嘛，还带什么作业，真是的，这么见外！”\n" +
                "你若军训，便是晴天，你若放假，便是雨天，你若发奋做作业，便是开学前一天，多么\n" +
                "痛的领悟！\n" +
                "对于开学，对于老师，对于自己，都是一种痛是一种痛的歇斯底里的痛。\n" +
                "要陪在值得的人身边一年又一年。");
        contents.add("因为喜欢，所以会介意很多事，要是不喜欢，就不会生那么多气了。");
        contents.add("要开学了，用方子舟的话来说：谁同意你开学的！你有证据我们放过暑假了嘛吗？\n" +
                "大人们总说，别跟我谈钱，谈钱伤感情。我只想说，别谈跟我谈开学，谈开学伤感情。\n" +
                "考试考好了叫栀子花开，考不好叫灵魂尽头，开家长会叫捉妖记，放假叫煎饼侠，开学\n" +
                "就是大圣归来。");
        contents.add("其实最幸福的事是：你喜欢的人，比你更加喜欢你。");
        contents.add("其实一个人挺好的很清静也不孤单。”“说人话。”“我不想开学。\n" +
                "永远也不要高估你在别人心中的地位，其实你什么都不是，多你一个也不多，少你一个\n" +
                "也不少。");
        contents.add("只要内心不乱，外界就很难改变你什么。不要艳羡他人，不要输掉自己。晚安。");
        contents.add("希望自己是一直一直喜欢你，热爱你，执着并且坚定，然后，等你老了，我也走不动了，\n" +
                "咧着嘴，扯着皱纹告诉你：你看，我喜欢了你一辈子了");
        contents.add("我们绕了这么一圈才遇到，我比谁都明白你的重要。");
        contents.add("不是每个人，都适合和你白头到老。有的人，是拿来成长的；有的人，是拿来一起生活\n" +
                "的；有的人，是拿来一辈子怀念的。晚安\n" +
                "和谁都别熟得太快，不要以为刚开始话题一致，共同点很多，你们就是相见恨晚的知音。\n" +
                "语言很多时候都是假的，一起经历的才是真的。\n" +
                "应该努力的生活，往事不提后事不记。\n" +
                "愿你永远是我的盔甲，安定也好，漂泊也罢，你在我就安心。    ");
        contents.add("不是每个人，都适合和你白头到老。有的人，是拿来成长的；有的人，是拿来一起生活\n" +
                "的；有的人，是拿来一辈子怀念的。晚安\n" +
                "和谁都别熟得太快，不要以为刚开始话题一致，共同点很多，你们就是相见恨晚的知音。\n" +
                "语言很多时候都是假的，一起经历的才是真的。\n" +
                "应该努力的生活，往事不提后事不记。\n" +
                "愿你永远是我的盔甲，安定也好，漂泊也罢，你在我就安心。");
        contents.add("喜欢一个人有时不是看他多么的优秀，而是他非常适合你，让你感到安心舒坦。");
        contents.add("人生的路，靠自己一步步走去，真正能保护你的，是你自己的人格选择和文化选择。那\n" +
                "么反过来，真正能伤害你的，也是一样，自己的选择\n" +
                "其实，没有什么东西是不能放手的。时日渐远，当你回望，你会发现，你曾经以为不可\n" +
                "以放手东西，只是生命里的一块跳板，令你成长。\n" +
                "旧书不厌百回读，熟读精思子自知。晚安！\n" +
                "想和你一起过每一年每一月每一天每一分每一秒一直到老。");
        contents.add("你可知你是我青春年少时义无反顾不掺任何虚假喜欢上的人");
        contents.add("人生中，我们有太多的烦恼与浮躁，伴随着这个夏季的炎热而来。只有晚上，风是凉爽\n" +
                "的，心是清闲的，因而我们应懂得享受。晚安。\n" +
                "在一切变好之前，我们总要经历一些不开心的日子，这段日子也许很长，也许只是一觉\n" +
                "醒来，所以耐心点，给好运一点时间\n" +
                "年年岁岁花相似，岁岁年年人不同。时光荏苒，岁月变迁。成熟不一定不快乐，喜悦有\n" +
                "如破茧成蝶。我要，生，如夏花之灿烂!");

        // One image URL per TreeModel row, paired with contents by the same index. The empty
        // entries are stored unchanged as img1.
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675642688513330.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675643027224707.png");
        imageUrls.add("");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675643319537205.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675643539987415.png");
        imageUrls.add("");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/156756438303563.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675644056081510.png");
        imageUrls.add("");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/1567564437419373.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675644566344728.png");
        imageUrls.add("");
        imageUrls.add("");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675644783976719.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675644956818753.png");
        imageUrls.add("");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675645204962201.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675645514477470.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675645711773214.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675645926944467.png");
        imageUrls.add("");
        imageUrls.add("");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675646221269594.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675646405457762.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/1567564656977245.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/1567564676959832.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675646964354934.png");
        imageUrls.add("http://cdn.example//subpackage/upload/100-1/15675647149238626.png");
        imageUrls.add("");

        List<TreeModel> data = new ArrayList<>();
        // Same insert-if-missing rule as for users: for i = 3, an existing TreeModel with id 3 is
        // left as it is and no transaction is opened.
        for (int i = 0; i < imageUrls.size(); i++) {
            if (realm.where(TreeModel.class).equalTo("id", i).findFirst() == null) {
                realm.beginTransaction();
                TreeModel treeModel = realm.createObject(TreeModel.class);
                treeModel.setId(i);
                // Links each row to a seeded user by a fixed offset. Row 0 gets user 30 and the
                // last row, 28, gets user 58, all inside the ids 0 to 99 created above.
                treeModel.setUserId(i + 30);
                treeModel.setContent(contents.get(i));
                treeModel.setImg1(imageUrls.get(i));
                data.add(treeModel);
                realm.commitTransaction();
            }
        }
    }

    /**
     * Creates the four tab fragments once per activity instance and makes tab 0 the visible one.
     * Every later change of tab goes through switchFragment, which depends on the fragments array
     * and lastFragment set here.
     */
    private void initView() {
        bottleFragment = new BottleFragment();
        chatFragment = new ChatFragment();
        treeFragment = new TreeFragment();
        infoFragment = new InfoFragment();

        fragments = new Fragment[]{bottleFragment, chatFragment, treeFragment, infoFragment};
        // Only the first fragment is added here. The others are added the first time their tab is
        // chosen, in switchFragment. replace also removes the fragments restored from a saved
        // state, so they do not stay on top of the new ones.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFl, fragments[0]).show(bottleFragment).commit();
        // 第一个fragment
        lastFragment = 0;
    }

    /**
     * 根据不同来源，Fragment不同切换
     *
     * @param lastFragment 上次缓存位置
     * @param index        缓存位置
     */
    private void switchFragment(int lastFragment, int index) {
        // Keeps every fragment that has been opened attached and only toggles visibility, so a
        // tab's views and state survive switching away. Example: the first switch from 0 to 2
        // hides the bottle fragment, adds the tree fragment to mFl and shows it. A later switch
        // from 2 back to 0 hides the tree fragment and only shows the bottle fragment, because it
        // is already added.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The parameter shadows the field of the same name; callers pass the field's current
        // value. If both indexes are equal, the same fragment is hidden and then shown in one
        // transaction, so it stays visible.
        transaction.hide(fragments[lastFragment]);
        // The isAdded check keeps a fragment from being added twice, which the fragment manager
        // rejects with an exception.
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.mFl, fragments[index]);
        }
        // commitAllowingStateLoss lets a switch run after the activity has saved its state without
        // throwing. A change made then may be missing if the activity is later restored from that
        // state.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    /**
     * Each case gives the chosen tab the highlight color #4BB5FF and its _p icon, resets the other
     * three to #1E1E1E and their _n icons, and then switches fragments by the tab's index.
     */
    @OnClick({R.id.bottleLl, R.id.chatLl, R.id.treeLl, R.id.infoLl})
    public void onViewClicked(View view) {
        // Clicking the tab that is already selected repeats the same coloring and switch, which
        // leaves the same fragment shown.
        switch (view.getId()) {
            case R.id.bottleLl:
                bottleTv.setTextColor(Color.parseColor("#4BB5FF"));
                chatTv.setTextColor(Color.parseColor("#1E1E1E"));
                treeTv.setTextColor(Color.parseColor("#1E1E1E"));
                infoTv.setTextColor(Color.parseColor("#1E1E1E"));
                bottleIconTv.setBackgroundResource(R.mipmap.bottle_p);
                chatIconTv.setBackgroundResource(R.mipmap.chat_n);
                treeIconTv.setBackgroundResource(R.mipmap.tree_n);
                infoIconTv.setBackgroundResource(R.mipmap.info_n);
                // switchFragment must get the old lastFragment before the next line overwrites it.
                // With the two lines swapped, the call would hide the target fragment instead and
                // leave the previous one visible.
                switchFragment(lastFragment, 0);
                lastFragment = 0;
                break;
            case R.id.chatLl:
                bottleTv.setTextColor(Color.parseColor("#1E1E1E"));
                chatTv.setTextColor(Color.parseColor("#4BB5FF"));
                treeTv.setTextColor(Color.parseColor("#1E1E1E"));
                infoTv.setTextColor(Color.parseColor("#1E1E1E"));
                bottleIconTv.setBackgroundResource(R.mipmap.bottle_n);
                chatIconTv.setBackgroundResource(R.mipmap.chat_p);
                treeIconTv.setBackgroundResource(R.mipmap.tree_n);
                infoIconTv.setBackgroundResource(R.mipmap.info_n);
                // Same ordering rule as the bottle case: the old index is passed first, then
                // lastFragment becomes 1.
                switchFragment(lastFragment, 1);
                lastFragment = 1;
                break;
            case R.id.treeLl:
                bottleTv.setTextColor(Color.parseColor("#1E1E1E"));
                chatTv.setTextColor(Color.parseColor("#1E1E1E"));
                treeTv.setTextColor(Color.parseColor("#4BB5FF"));
                infoTv.setTextColor(Color.parseColor("#1E1E1E"));
                bottleIconTv.setBackgroundResource(R.mipmap.bottle_n);
                chatIconTv.setBackgroundResource(R.mipmap.chat_n);
                treeIconTv.setBackgroundResource(R.mipmap.tree_p);
                infoIconTv.setBackgroundResource(R.mipmap.info_n);
                // The tree tab uses index 2, which matches the position of treeFragment in the
                // fragments array.
                switchFragment(lastFragment, 2);
                lastFragment = 2;
                break;
            case R.id.infoLl:
                bottleTv.setTextColor(Color.parseColor("#1E1E1E"));
                chatTv.setTextColor(Color.parseColor("#1E1E1E"));
                treeTv.setTextColor(Color.parseColor("#1E1E1E"));
                infoTv.setTextColor(Color.parseColor("#4BB5FF"));
                bottleIconTv.setBackgroundResource(R.mipmap.bottle_n);
                chatIconTv.setBackgroundResource(R.mipmap.chat_n);
                treeIconTv.setBackgroundResource(R.mipmap.tree_n);
                infoIconTv.setBackgroundResource(R.mipmap.info_p);
                // The info tab uses index 3, the last slot of the fragments array, and
                // lastFragment is set to 3 only after the switch.
                switchFragment(lastFragment, 3);
                lastFragment = 3;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // For a FragmentActivity, super.onDestroy also sends destroy to the attached fragments, so
        // they are torn down before this activity's Realm instance is closed.
        super.onDestroy();
        // Closes the instance opened in onCreate.
        realm.close();
    }
}
