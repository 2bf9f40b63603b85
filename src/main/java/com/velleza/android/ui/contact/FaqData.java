/*
 * Holds two fixed lists of question-and-answer entries, one Arabic and one English, for a contact
 * or help screen to read. Each entry is built from three strings: a group label that repeats
 * across neighbouring entries, a question, and an answer. The static block fills one local array
 * per language from array literals and then wraps each array as a list in a public static final
 * field. The work happens once, when the class is first initialised, which is on the first read of
 * either field. After that both lists stay the same for the life of the process, so every caller
 * sees the same entries.
 */
package com.velleza.android.ui.contact;

import java.util.List;

/**
 * Declared abstract only so that nobody can create an instance with new; no abstract methods are
 * declared, and callers use nothing but the two static fields. Each final field is assigned
 * exactly once, at the end of the static block. Java rejects a second assignment, and it also
 * rejects leaving either field unassigned, so a new language needs its own array, its own field
 * and its own single assignment after that array.
 */
public abstract class FaqData {

	/**
	 * Arabic entries, in the order of arabicArray below.
	 */
	public static final List<FaqEntry> arabicFaqs;
	/**
	 * English entries, in the order of englishArray below. It is
	 * not a translation aligned by index: the two arrays differ in length, in order and in group
	 * labels. For example, index 1 in Arabic asks about the lecture schedule, while index 1 in
	 * English asks about charity versus endowment. Code must not look up the English entry by
	 * reusing an Arabic index, or the reverse.
	 */
	public static final List<FaqEntry> englishFaqs;

	static {
		// Arabic entries, in the order the screen will get them. Entries that share a group label
		// stand next to each other in the literal, so the order of the groups is simply the order
		// written here. Moving an entry out of its run splits that group. Longer answers are put
		// together with StringBuffer append chains before toString, and the numbers 512, 1024 and
		// 2048 are only starting capacities. The buffer grows if the text is longer, so those
		// numbers never cut an answer short. The escaped \n and \t sequences go into the strings
		// as real line breaks and tabs.
		FaqEntry arabicArray[] = new FaqEntry[] {
				new FaqEntry("أسئلة عامه", "ما دور مؤسسة المثال؟",
						"تقوم الهيئة بالإرشاد و التوجيه الديني في الدولة ونشر الثقافة الإسلامية و تنمية الوعي الديني وترسيخ مبدأ الوسطية. كما تقوم بإدارة المساجد و الإشراف عليها. وإبداء الرأي في المسائل الشرعية ، وتنظيم شؤون الحج و العمرة، و إقامة المؤتمرات و الندوات و الاحتفالات و المسابقات الدينية، و الإشراف على طبع المصحف الشريف و توزيعه. كما تقوم بالإشراف على مراكز تحفيظ القرآن و المعاهد الدينية، ومراجعة المطبوعات و التسجيلات الدينية، وتأهيل و إعداد الأئمة و الخطباء، ومنح تصاريح العمل للأئمة و الوعاظ و الخطباء. كما تقوم بمنح التراخيص للمراكز الدينية و حملات الحج والعمرة، والإشراف على الأوقاف الواقعة ضمن اختصاصات الهيئة و تنمية و استثمار أموالها، وترسيخ سنة الوقف والدعوة لها بما يحقق المقاصد الشرعية لخدمة المجتمع ."),
				new FaqEntry("أسئلة عامه",
						"هل بإمكان الهيئة أن تقوم بنشر جدول محاضرات العلماء ضيوف سمو رئيس الدولة خلال شهر رمضان الكريم على موقعها الإلكتروني حتى يتسنى لنا معرفة أماكن المحاضرات ومواعيدها وأسماء المحاضرين؟",
						"تقوم الهيئة  بالإعلان عن جميع الفعاليات التي تنظمها على موقعها الإلكتروني قبل عقدها بفترة زمنية مناسبة والتي من ضمنها جدول محاضرات العلماء ضيوف صاحب السمو رئيس الدولة مع جميع التفاصيل المتعلقة بها كأماكن تنظيمها ومواعيدها. وللمزيد من المعلومات زوروا قسم المركز الإعلامي على موقع الهيئة الإلكتروني."),
				new FaqEntry("أسئلة عامه",
						"هل من الممكن أن تظهروا البريد الإلكتروني للموظفين المختصين باستقبال السير الذاتية للراغبين في العمل بمؤسسة المثال؟",
						"لقد خصصت مؤسسة المثال خدمة إلكترونية على موقعها تحت اسم وظائف تستقبل من خلالها السير الذاتية للراغبين في العمل لدى الهيئة كما تعلن من خلالها عن الشواغر الموجودة."),
				new FaqEntry("أسئلة عامه",
						"كيف يتم الاشتراك في النشرة الإخبارية الإلكترونية لمؤسسة المثال؟",
						"للاشتراك في نشرة الهيئة الإخبارية، يرجى الضغط على الرابط http=//agency.example/ar/newsletter وتسجيل بريدك الإلكتروني كما هو مطلوب. ويرجى التأكد من كتابة عنوان البريد الإلكتروني بشكل صحيح."),
				new FaqEntry("المساجد",
						"كيف يمكنني تقديم طلب لصيانة أحد المساجد، أو تنظيف، أو إصلاح الأعطال الفنية فيه (سماعات / مكبرات صوت / أجهزة البث ...)؟",
						"من خلال الدخول إلى خدمة تقديم بلاغ، واختيار نوع البلاغ (صيانة - تنظيف - إصلاح أعطال...)، عبر التطبيق الذكي للهيئة، أو عبر مسح الباركود الموجود على لوحات المساجد الخارجية ."),
				new FaqEntry("المساجد",
						"كيف يمكنني تقديم طلب إفراغ صندوق المطبوعات الإسلامية الموجود في المسجد؟",
						"من خلال الدخول إلى خدمة تقديم بلاغ، عبر التطبيق الذكي، واختيار خدمة (إفراغ محتويات صندوق المطبوعات الإسلامية)،  أو عبر مسح الباركود الموجود على لوحات المساجد الخارجية."),
				new FaqEntry("المساجد",
						"كيف يمكنني البحث عن أقرب مسجد لي؟",
						"من خلال الدخول إلى خدمة (البحث عن أقرب مسجد) في التطبيق الذكي للهيئة."),
				new FaqEntry("المساجد",
						"كيف يمكنني التبليغ عن وجود هدر لمياه الوضوء في أحد المساجد؟",
						"من خلال تقديم بلاغ عن وجود هدر للمياه، عبر التطبيق الذكي للهيئة، أو عبر مسح الباركود الموجود على لوحات المساجد الخارجية والذي يحيل إلى خدمة تقديم البلاغ"),
				new FaqEntry("المساجد",
						"كيف يمكنني التقديم لطلب تشجير حديقة المسجد، أو تقليم أشجاره؟",
						"من خلال خدمة (مقترح تشجير حديقة المسجد) أو (إعادة تقليم أشجار حديقة المسجد) عبر التطبيق الذكي للهيئة، أو عبر مسح الباركود الموجود على لوحات المساجد الخارجية والذي يحيل إلى خدمة تقديم البلاغ"),
				new FaqEntry("المساجد", "كيف يمكنني معرفة مواقيت الصلاة؟",
						"من خلال خدمة (مواقيت الصلاة) المتوفر على التطبيق الذكي للهيئة."),
				new FaqEntry("المساجد",
						"كيف يمكنني معرفة المناسبات الدينية، والاطلاع على الفعاليات المصاحبة لها؟",
						"من خلال خدمة (المناسبات الدينية والفعاليات المصاحبة لها) عبر التطبيق الذكي للهيئة."),
				new FaqEntry("المساجد",
						"أريد التقدم بطلب فتح مكبرات الصوت الخارجية أثناء الصلاة في مساجد أبوظبي",
						"وفقاً للأنظمة المعمول بها في إمارة أبوظبي؛ يقتصر رفع الأذان والإقامة على مكبرات الصوت الخارجية فقط دون الصلوات، وذلك لمنع التشويش بين المساجد، ولا سيما في المدن حيث تتقارب المساجد كثيراً من بعضها"),
				new FaqEntry("المساجد",
						"يوجد ملاحظات على أحد العاملين في المساجد",
						"يمكن لمتعاملنا الكريم التقدم بشكوى أو تقديم ملاحظة على أحد العاملين في المساجد، من خلال التطبيق الذكي للهيئة، أو عبر مسح الباركود الموجود على لوحات المساجد الخارجية، والذي يحيل إلى خدمة تقديم الشكاوى والمقترحات"),
				new FaqEntry("المساجد",
						"يوجد تسريب في الصرف الصحي الخاص بأحد المساجد",
						"في حال كان التسريب داخل حدود أرض المسجد يمكن لمتعاملنا العزيز تقديم بلاغ صيانة عبر التطبيق الذكي للهيئة، أو من خلال المسح على الباركود الموجود على لوحات المساجد الخارجية، أما إذا كان التسريب خارج حدود أرض المسجد فيمكن الاتصال على الرقم 800555 وتسجيل بلاغ لدى طوارئ الصرف الصحي"),
				new FaqEntry("المساجد", "أرغب في بناء مسجد",
						"يمكن التقدم مباشرة بطلب بناء مسجد عن طريق الموقع الرسمي للهيئة WWW.AGENCY.EXAMPLE، أو مراجعة فرع الهيئة والتقدم بطلب خطي لديهم"),
				new FaqEntry("المساجد",
						"المسجد بحاجة إلى مظلات خارجيه",
						"يمكن لمتعاملنا تقديم طلب أو اقتراح تركيب مظلات خارجية للمساجد  عن طريق تطبيق الهيئة الذكي، أو المسح على الباركود الموجود على لوحات المساجد الخارجية"),
				new FaqEntry("المساجد", "نرغب بوجود مؤذن لرفع الأذان في مسجد حينا",
						"نفيدكم بأنه يتم رفع الأذان في جميع المساجد عبر منظومة الأذان الموحد في كل الإمارة"),
				new FaqEntry("المساجد",
						"كيف يمكنني معرفة اتجاه القبلة بشكل صحيح ودقيق",
						"من خلال خدمة (اتجاه القبلة) عن طريق تطبيق الهيئة الذكي"),
				new FaqEntry("المساجد",
						"يوجد بعض المخالفات في أحد المساجد",
						"في حال رصد أي مخالفة داخل المسجد يمكن للمتعاملين تقديم بلاغات  بكل سهولة عن طريق تطبيق الهيئة الذكي، أو  من خلال المسح على الباركود الموجود على لوحات المساجد الخارجية"),
				new FaqEntry("المساجد",
						"مسجدنا بحاجة إلى مصاحف",
						"تعمل الهيئة على توفير احتياجات المساجد من المصاحف من الطبعة الخاصة بالهيئة، كما تقوم بالتدقيق والمراجعة للطبعات الأخرى من المصاحف الموجودة في الدولة، ويمكن للمتعاملين تقديم طلبات (توفير مصاحف في المساجد)، عن طريق تطبيق الهيئة الذكي، أو من خلال المسح على الباركود الموجود على لوحات المساجد الخارجية."),
				new FaqEntry("المساجد",
						"أرغب باقتناء نسخة من كتاب (دروس المساجد)",
						"يمكن للمتعاملين الاطلاع على كتاب (دروس المساجد) من خلال تطبيق الهيئة الذكي، كما يمكنهم اقتناء نسخة إلكترونية منه من خلال التطبيق أو الموقع الرسمي للهيئة"),
				new FaqEntry("المساجد",
						"عدم التزام المصلين في المسجد بالإجراءات الاحترازية",
						"يمكن لمتعاملنا العزيز تقديم بلاغات (عدم الالتزام بالإجراءات الاحترازية في المساجد) عبر تطبيق الهيئة الذكي، أو من خلال المسح على الباركود الموجود على لوحات المساجد الخارجية"),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما هي المنصة الذكية لتعليم القرآن الكريم عن بعد؟",
						"منصة إلكترونية تفاعلية، تتبع لمؤسسة المثال، يتم من خلالها تحفيظ القرآن الكريم وتعليم تجويده في فصول دراسية افتراضية صوت\u064bا وصورة\u064b، ضمن أيام وأوقات محددة، وذلك على أيدي محفظين متقنين أكفاء."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما هي الفئات المستهدفة، التي يمكنها التسجيل والاستفادة من خدمات المنصة؟",
						"طلبة المدارس (من عمر 6 سنوات فما فوق).\nالدارسون الكبار (من عمر 18 سنة فما فوق).\nالطلاب الذين يتكلمون بغير العربية \nأصحاب الهمم."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما هو العمر المسموح به للتسجيل في المنصة؟",
						"من عمر 6 سنوات فما فوق."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يوجد تسجيل لفئة البراعم (عمر 4 و 5 سنوات) في مراكز التحفيظ عن طريق المنصة؟",
						"لم يتم فتح التسجيل لفئة (براعم القرآن) هذا العام، سواءٌ في مراكز التحفيظ، أو في المنصة الذكية."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يوجد حالياً تحفيظ مباشر في مراكز التحفيظ أو المساجد؟",
						"لا يوجد، ويقتصر التحفيظ على المنصة الذكية لتعليم القرآن الكريم عن بُعد في الوقت الراهن."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما هي البرامج القرآنية التي يمكن التسجيل فيها عبر  المنصة؟",
						"حفظ القرآن الكريم (يوجد خمسة مستويات حفظية).\nمراجعة وتثبيت حفظ القرآن الكريم.\nتصحيح تلاوة القرآن الكريم."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يوجد مقررات مصاحبة لتحفيظ القرآن الكريم، ت\u064fدر\u0651\u064eس في المنصة؟ وهل هي متاحة فيها؟",
						"نعم يوجد ثلاثة مقررات مصاحبة، وهي على النحو الآتي=\nمقرر التهجئة.\nمقرر أحكام التجويد.\nمقرر العبادات والأخلاق.\nوتتوفر جميع هذه المقررات بصيغة إلكترونية، في حساب الدارس على المنصة؛ قسم (المكتبة الرقمية)."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما هي مواعيد التسجيل في المنصة؟",
						"يوجد ثلاث فترات للتسجيل في المنصة وهي كالتالي=\nقبل بداية كل عام الدراسي.\nقبل شهر رمضان.\nقبل الدورة الصيفية.\nعلماً بأن التسجيل في كل فترة يستمر لمدة أسبوع."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن لأصحاب الهمم التسجيل في المنصة؟",
						"نعم يمكنهم ذلك، ويوجد فصول خاصة بهم."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن لغير العرب التسجيل في المنصة؟",
						"نعم يمكنهم ذلك، ويوجد فصول خاصة بهم."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن للقاطنين خارج دولة الإمارات التسجيل في المنصة؟",
						"نعم يمكنهم ذلك."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن لحاملي تأشيرات الزيارة أو السياحة التسجيل في المنصة؟",
						"نعم يمكنهم ذلك، وذلك من خلال رقم جواز سفرهم، ويعاملون معاملة القاطنين خارج دولة الإمارات من حيث التسجيل في المنصة."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"كيف يمكن التسجيل في المنصة؟",
						"عن طريق الدخول لرابط المنصة الالكتروني= live.agency.example، والضغط على (سجل الآن)، ثم ادخال البيانات، وإكمال خطوات التسجيل المطلوبة."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما هي المستندات المطلوبة للتسجيل في المنصة؟",
						"بالنسبة لمن هم داخل دولة الإمارات العربية المتحدة= \nالهوية الإماراتية سارية المفعول\nصورة شخصية.\nولمن هم خارج دولة الإمارات العربية المتحدة أو الزائرين لها= \nجواز سفر ساري المفعول.\nصورة شخصية."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن تسجيل جميع الأبناء ببريد إلكتروني واحد؟",
						"لا يمكن ذلك، يجب أن يكون لكل دارس بريد إلكتروني خاص به."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن تسجيل جميع الأبناء برقم هاتف متحرك واحد؟",
						"نعم يمكن ذلك."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"إذا كان الدارس مسجل\u064bا في دورة سابقة  (رمضان، صيفي) ، أو تم إلغاء تسجيله، وأراد التسجيل في دورة جديدة، هل يجب عليه أن يسجل من جديد؟",
						"لا يجب أن يسجل من جديد، وإنما يكتفي بتقديم طلب التحاق من داخل حسابه على المنصة، بالضغط على (سجل الآن) من صفحة الدروس المباشرة."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"متى يتم قبول طلب الالتحاق بعد التسجيل في المنصة؟",
						"خلال خمسة أيام عمل في حال توفر شاغر، وإلا يوضع الطلب على قائمة الانتظار."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"في حال رفض الطلب بسبب (عدم استيفاء الشروط)، هل يمكن التقديم مرة أخرى؟",
						"نعم يمكن التقديم بعد استيفاء الشروط المطلوبة، ويتم ذلك عبر تقديم طلب التحاق من داخل حساب الدارس على المنصة، ولا يتطلب تسجيل\u064bا جديد\u064bا."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"عند التسجيل تظهر عبارة= (رقم الهوية مسجل مسبقاً)، فما العمل؟",
						"يدخل الدارس إلى حسابه على المنصة، ويقدم طلب التحاق بدورة جديدة."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"لا تقبل الهوية عند التسجيل أحيان\u064bا، وتظهر عبارة (يرجى المحاولة مرة أخرى بعد مرور 24 ساعة)، فما العمل؟",
						"سيتم حذف التسجيل لعدم قبوله، أو لعدم تفعيله بعد 24 ساعة، ويمكن للمستخدم معاودة التسجيل مرة أخرى، مع التأكد من كتابة رقم الهوية بشكل صحيح."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"عند التسجيل تظهر عبارة= (الرجاء إدخال صيغة بريد الكتروني صحيحة)، فما العمل؟",
						"يرجى التأكد من صحة البريد الالكتروني، وكتابته بشكل دقيق، مع التأكد من عدم وجود (مسافات قبل البريد أو بعده)، كما يرجى كتابة البريد الالكتروني حرفياً، وعدم نسخه ولصقه في خانة التسجيل."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"عند التسجيل تظهر عبارة= (اسم المستخدم غير صحيح)، فما العمل؟",
						"يجب التأكد  كتابة اسم المستخدم بالأحرف الإنجليزية."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"عند التسجيل تظهر عبارة= (كلمة المرور غير صحيحة)، فما العمل؟",
						"يجب أن تحقق كلمة المرور الشروط الآتية= \n1. أن تكون بطول 8 خانات على الأقل.\n2. أن تحتوي -على الأقل- على حرف إنجليزي كبير، وصغير، ورقم،  ورمز ، مثال= (Example@123)."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما العمل عند عدم وصول رسالة البريد الإلكتروني، لتفعيل الحساب، بعد إتمام الخطوة الأولى في التسجيل؟",
						"التواصل مع الإدارة الرئيسية للمنصة الذكية، للتأكد من صحة البريد الإلكتروني المدخل عند التسجيل، والتعديل عليه إن استدعى الأمر."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما العمل عند عدم وصول رسالة نصية على الهاتف لتفعيل الاشتراك؟",
						"التواصل مع الإدارة الرئيسية للمنصة الذكية، للتأكد من صحة رقم الهاتف المدخل عند التسجيل، والتعديل عليه إن استدعى الأمر."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن تعديل البيانات المدخلة في التسجيل، بعد إرسال الطلب؟ (الاسم- الجنس- رقم الهاتف- تاريخ الميلاد ..إلخ)",
						"التواصل مع الإدارة الرئيسية للمنصة الذكية، لتعديل أي من البيانات المطلوب تعديلها."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن تعديل المستوى، أو الأيام، أو الوقت المدخل عند التسجيل؟",
						"التواصل مع الإدارة الرئيسية للمنصة الذكية، لتعديل أي من البيانات المطلوب تعديلها."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن تغيير أيام أو وقت الدرس الذي تم قبول الدارس فيه؟",
						"التواصل مع إدارة المركز الذي يتبع له الدارس، للنظر في إمكانية ذلك، حسب الشواغر المتوفرة.\nوفي حال عدم القدرة على الوصول إلى إدارة المركز؛ التواصل مع الإدارة الرئيسية للمنصة الذكية."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما العمل عند نسيان اسم المستخدم؟",
						"نلفت الانتباه إلى أن  اسم المستخدم قد يكون هو (البريد الإلكتروني للمستخدم) الذي تم إدخاله عند التسجيل، وفي حالة كونه غير ذلك يجب اتباع الخطوات الآتية = \n- يضغط المستخدم على أيقونة (نسيان كلمة المرور أو اسم المستخدم)، من صفحة (تسجيل الدخول) للمنصة الذكية، ثم يختار (نسيان اسم المستخدم)، ويكتب رقم الهاتف، أو البريد الالكتروني، ليصله رسالة تذكير بـ(اسم المستخدم)."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"ما العمل عند نسيان كلمة المرور؟",
						"يضغط المستخدم على أيقونة (نسيان كلمة المرور أو اسم المستخدم)، من صفحة (تسجيل الدخول) للمنصة الذكية، ثم يختار (نسيان كلمة المرور)، ويكتب رقم الهاتف، أو البريد الالكتروني، ليصله رسالة  لإعادة تعيين كلمة مرور جديدة."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"عند القيام بتسجيل الدخول= لا يتم الدخول، وتظهر عبارة (تسجيل الدخول غير صحيح) أو (التحقق غير صحيح)، فما العمل؟",
						"يرجى من المستخدم التحقق من أحد الأمور الآتية= \n1. التأكد من كتابة اسم المستخدم باللغة الإنجليزية، وبدون مسافات قبل أو بعد (الاسم)، وكتابة الاسم حرفي\u064bا، دون استعمال النسخ واللصق.\n2. التأكد من كتابة كلمة المرور باللغة الإنجليزية، والتأكد من صحتها، مع مراعاة الحروف الكبيرة والصغيرة."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"لا يتم فتح المنصة في المتصفح، فما العمل؟",
						new StringBuffer(1024).append("يرجى من المستخدم استعمال المتصفحات التي تدعم المنصة الذكية، وهي على النحو الآتي=\n")
								.append("متصفح (google Chrome) لمستخدمي أنظمة (Windows) أو (Android).\n")
								.append("متصفح (Safari) لمستخدمي نظام (Apple).\n")
								.append("كما يرجى التأكد من تحديث المتصفح.").toString()),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"عدم ظهور الدرس في شاشة المشاهدة المباشرة، أو ظهور عبارة = (لم تقم بالتسجيل بأي فصل دراسي).",
						"ستظهر الدروس في الأيام والأوقات المحددة لها، وسيظهر عند كل درس زر (ابدأ)، من أجل الدخول إلى الدرس المباشر."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"عدم سماع الصوت، أو عدم تفعيل الكاميرا.",
						new StringBuffer(1024).append("يرجى من المستخدم اتباع الآتي = \n")
								.append("- التأكد من تفعيل خاصية (السماح للمايك والكاميرا من العمل) في المتصفح.\n")
								.append("- محاولة الخروج والدخول للدرس المباشر مرة أخرى.\n")
								.append("- التأكد من توفر سرعة أنترنت كافية، فبعض المستخدمين لديهم سرعة انترنت منخفضة، تتسبب بمشكلات  في الصوت والصورة.\n")
								.append("- في حال كان المحفظ لا يستطيع سماع أحد الدارسين، فذلك يعني بأن مصدر المشكلة من عند الدارس.\n")
								.append("كما يجب على مستخدمي الهاتف المحمول= \n")
								.append("- تفعيل الكاميرا والميكروفون من الإعدادات الخاصة بالهاتف.\n")
								.append("- التأكد من عمل خاصية تدوير الشاشة في الجهاز ، وعدم قفل خاصية الدوران، مع وضع الجهاز بشكل أفقي وقت الدرس المباشر.").toString()),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يحصل الدارس على شهادة عند إتمام حفظ جزء، أو مستوى، أو ختم القرآن الكريم على المنصة؟",
						"يجري الآن  العمل على تفعيل خاصية إصدار  الشهادات واعتمادها على المنصة الذكية، لمن أنهوا حفظ أجزاء، أو مستويات، أو ختموا حفظ القرآن الكريم على المنصة."),
				new FaqEntry("مراكز تحفيظ القرآن الكريم",
						"هل يمكن للدارس (المواطن أو المقيم) متابعة دروسه من خارج الدولة في حال السفر؟",
						"نعم يمكنه ذلك، ويراعي الدارسُ الدخولَ إلى الدرس في موعده المحدد بحسب توقيت دولة الإمارات."),
				new FaqEntry("الحج",
						"متى يبدأ التسجيل للحج، وكيف؟",
						"تقتصر تصاريح الحج لهذا الموسم 1443 ه / 2022 م على الحجاج المعتمدين مسبق\u064bا لموسم حج 2020 ؛ وذلك للأسباب الآتية=\n1-  أن\u0651\u064eهم لم يذهبوا للحج في تلك السنة بالرغم من حصولهم على الموافقة؛ وذلك نظر\u064bا للإغلاق الذي رافق الظروف الصحية لجائحة كورونا المستجد (كوفيد 19 )، واقتصار موسم الحج في 2020 و 2021 على الحجاج داخل المملكة.\n2- في هذا الموسم الاستثنائي= تم\u0651\u064e تخفيض حصة الدولة من الحجاج بنسبة 45 % من حصة السابق.\n3-  أن\u0651\u064e الأعداد المسجلة سابق\u064bا في سنة 2020 تغطي جميع حصة حجاج الدولة لهذه السنة وفق\u064bا للاشتراطات التي تم\u0651\u064e الإعلان عنها."),
				new FaqEntry("الحج",
						"قمت بالتسجيل للحج في السنوات السابقة، هل هذا يكفي؟\n أم يتوجب علي التسجيل لهذا العام؟",
						"في حال عدم حصولك على تصريح في السنوات السابقة يجب عليك التسجيل مرة أخرى عند فتح باب التسجيل سنويا علما أن التصاريح تمنح  حسب أولوية اشتراطات منح التصاريح ."),
				new FaqEntry("الحج",
						"قمت بإلغاء تصريح الحج لهذا العام، هل يمكنني تجديده في العام القادم؟ \nأم لا بد من التسجيل مرة أخرى؟",
						"عليك التسجيل مرة أخرى عند فتح باب التسجيل سنويا وتمنح التصاريح حسب أولوية اشتراطات منح التصاريح"),
				new FaqEntry("الحج",
						"حصلت على تصريح الحج في السنوات السابقة، ولم أذهب، فهل يتوجب علي التسجيل لهذا العام، أم يكفي تصريح الحج السابق؟",
						"لا يكفي تصريح الحج السابق، ولا بد من التسجيل مرة أخرى، لأن التصريح خاص بالعام الذي يصدر فيه، ولا يمكن ترحيله إلى عام آخر."),
				new FaqEntry("الحج",
						"ما هي أفضل حملات الحج المتوفرة؟",
						"جميع حملات الحج والعمرة في الدولة تخضع لمعايير التميز واشتراطات الجودة، وبإمكانك الاطلاع على برامج حملات الحج والعمرة من خلال الموقع الالكتروني لنظام التسجيل الإلكتروني للحجاج، واختيار ما يناسبك منها."),
				new FaqEntry("الحج",
						"كيف يتم التسجيل في الحج الخيري؟",
						"يمكنك التسجيل في التطبيق الذكي للهيئة، وإصدار رقم مرجعي خاص بك، كما يمكنك من التسجيل لدى مؤسسة الشيخ زايد بن سلطان آل نهيان للأعمال الخيرية والإنسانية، ولمعرفة شروط القبول لدى المؤسسة يرجى التواصل معهم على الرقم (026577577)"),
				new FaqEntry("الحج",
						"مسجل ولدي رقم مرجعي، وأرغب بمنحه لشخص آخر؟",
						"لكل مسجل تصريحه الخاص به، ولا يحق له التصرف فيه، ولا منحه لغيره."),
				new FaqEntry("الحج",
						"هل توجد حملات للنساء بدون محرم؟",
						"تتمتع جميع حملات الحج في الدولة بالكفاءة الإدارية، لرعاية جميع الحجاج رجالا ونساء"),
				new FaqEntry("الحج", "ماهي المدة الزمنية بين الحجة الأولى والثانية؟",
						"5 سنوات، ويمكن للحاج  التسجيل في السنة السادسة، ويستثنى من ذلك المحرم والمرافق."),
				new FaqEntry("الحج", "لدي استفسار شرعي خاص بالحج مع من اتواصل ؟", "يمكنك التواصل مع المركز  الرسمي للإفتاء على الرقم (8000000)"),
				new FaqEntry("الإفتاء", "ما هي اللغات المتوفرة لخدمة الفتاوى؟", "تتوفر خدمة الفتاوى بثلاثة لغات= العربية والانجليزية والأوردو"),
				new FaqEntry("الإفتاء", "ما هي أوقات عمل المركز الرسمي للإفتاء؟",
						"يتم الرد على جميع الفتاوى من الساعة (08=00) صباحاً إلى الساعة (08=00) مساءً"),
				new FaqEntry("الإفتاء", "كيفية طلب الفتاوى عبر الرسائل النصية؟",
						"يتم استقبال الفتاوى النصية من خلال الرقم (1000) على مدار ال( 24 ) ساعة لمشتركي \"اتصالات\" و \"دو“"),
				new FaqEntry("الإفتاء", "ما هي القنوات التي يتم من خلالها طلب الفتاوى الشرعية؟",
						"يوفر المركز الرسمي للإفتاء ثلاثة خدمات رئيسية= الفتاوى الهاتفية على الرقم 8000000 ومن خارج الدولة على الرقم 9710000000 وفتاوى الرسائل النصية على الرقم 1000 وفتاوى الإنترنت عبر الموقع الإلكتروني للهيئة www.agency-site.example."),
				new FaqEntry("الإفتاء", "ما هي خطوات طلب فتوى عبر البريد الإلكتروني؟",
						"1.\tالدخول إلى موقع مؤسسة المثال\n2.\tاختيار الفتاوى الإلكترونية أسفل الشاشة ثم الضغط على (ابدأ الخدمة)\n3.\tفي حال تم اختيار عرض معلومات،  سيتم عرض إجراءات الخدمة \n4.\tاختيار ابدأ الخدمة ثم  كتابة البيانات المطلوبة والسؤال المطلوب ثم الضغط على إرسال."),
				new FaqEntry("الأصول ومصارف الوقف",
						"ما الفارق بين أن أتصدق بمال أو أن أوقف وقفا؟",
						"الصدقة بذل المال لذي الحاجة وأجرها لحظي متعلق بوقت الصدقة، أما الوقف فهو حبس الأصل (منع التصرف فيه، واستثماره) والتصدق بريعه فيكون مستمرا في حياة الواقف وبعد وفاته."),
				new FaqEntry("الأصول ومصارف الوقف",
						"لدي عقار وأرغب في وقفه، ما شروط وقفه؟",
						new StringBuffer(512).append("1-\tأن يكون النصيب المراد وقفه ملكا للواقف.\n")
								.append("2-\tأن لا يكون العقار خاضعا لموانع الوقف كالرهن أو الحراسة القضائية.").toString()),
				new FaqEntry("الأصول ومصارف الوقف",
						"هل أستطيع أن أوقف شقة سكنية أو طابقا كاملا في بناية أملكها؟",
						"نعم، يصح أن تحدد شقة بعينها أو طابقا بعينه أو محلا وتجعله وقفا لله إذا كان ملبيا لشروط الوقف."),
				new FaqEntry("الأصول ومصارف الوقف", "ما هو شرط وقف المال؟",
						"أن يكون مملوكا للواقف ولديه حق التصرف فيه قانونا."),
				new FaqEntry("الأصول ومصارف الوقف", "هل أستطيع أن أوقف الأسهم؟",
						"تعتبر الأسهم من الأصول التي يجوز وقفها، وتقوم الهيئة بإيداع أرباحها في المصارف التي اشترطها الواقف."),
				new FaqEntry("الأصول ومصارف الوقف", "ما هو شرط الواقف؟",
						"هو ما يضعه الواقف من شروط تحدد طبيعة الوقف و التصرف فيه من حيث جهات الصرف وكيفيته ومدته وبقاؤه واستمراره، والولاية عليه وإدارة شؤونه وكل ما يتعلق بذلك."),
				new FaqEntry("الأصول ومصارف الوقف", "ما هو إشهاد الوقف؟", "هي الوثيقة الصادرة عن المحكمة المختصة بإثبات الوقف أو أي تعديل يطرأ عليه."),
				new FaqEntry("الأصول ومصارف الوقف", "هل يجوز الرجوع في الوقف؟",
						new StringBuffer(512).append("لا يجوز الرجوع في الوقف إذا كان مؤبدا.\n")
								.append("يجوز الرجوع في الوقف الذري (الأهلي) أثناء حياة الواقف.\n")
								.append("يجوز للواقف الرجوع في وقفه أو تعديل شروطه بعد الحصول على إذن من المحكمة المختصة إذا عانى الواقف من الأسباب التي تجعله محتاجا للوقف.")
								.toString()),
				new FaqEntry("الأصول ومصارف الوقف", "ما هي النظارة على الوقف؟",
						"هي عملية رعاية الوقف إدارة وحفظا وعمارة وصيانة واستغلالا وتوزيعا لريعه وفق شروط الواقف."),
				new FaqEntry("الأصول ومصارف الوقف", "ما هي المصارف الوقفية المعتمدة لدى الهيئة؟",
						new StringBuffer(1024).append("1-\tالبر و التقوى= ويشمل كافة أعمال الخير.\n")
								.append("2-\tوقف الشؤون الإسلامية= ويختص برعاية المساجد والشؤون الدينية.\n")
								.append("3-\tوقف الصحة.\n").append("4-\tوقف الرعاية الاجتماعية وخدمة المجتمع.\n")
								.append("5-\tوقف الأيتام و الفقراء.\n").append("6-\tوقف العلم.\n")
								.append("7-\tالوف الذري (لصالح أهل وذريته).").toString()),
				new FaqEntry("الأصول ومصارف الوقف",
						"كيف اتابع إدارة مؤسسة المثال إذا جعلتها ناظرة على الوقف؟",
						"تلتزم الهيئة بموافاة الواقف بتقرير سنوي عن أعمال إدارة الوقف الذي أوقفه، من حيث الريع وطريقة توزيعه  حسب شروط الواقف."),
				new FaqEntry("الاستثمارات الوقفية", "ما هي طرق التسويق المعتمدة طوال العام؟",
						"تحرص مؤسسة المثال على استثمار الوقف وتنميته بأسس أصرية ليتمكن من أداء دوره في خدمة للمجتمع. وتتبع  طريقتين  فقط من أساليب التسويق وهما=\n1 – التسويق المتزامن=  وفي هذا الأسلوب تتيع الهيئة أسلوب تسويق الدعاية الي مصارف ومشروعات الهيئة الوقفية علي حسب الظرف الزمني لتلك المشاريع.\n2- التسويق التحفيزي = وفي هذا الأسلوب من التسويق يتم تحفيز السادة المحسنين على التبرع عن طريق الرسائل النصية والبريد الإلكتروني."),
				new FaqEntry("الاستثمارات الوقفية",
						"كم عدد الحملات التسويقية؟ وماهي مدة كل حملة؟ ومن هو الجمهور المستهدف؟",
						new StringBuffer(
								2048).append("إن الهيئة وما تمتلكه من إمكانيات تراعي في حملاتها الوقفية مراعاة الأوقات والمناسبات  التي ترى فيها الصفاء الروحي  الذي يحفز  افراد المجتمع للأقبال على  مشاريعها الوقفية بشكل فعال حيث يتم استغلال شهر رمضان المبارك بعمل حملة رئيسية عبر كافة وسائل الإعلام المسموعة والمقروءة والمرئية وتركز فيها على نشر ثقافة الوقف والتوعية بأهميته  في خدمة المجتمع ورعاية المساجد وتقديم الدعم الصحي والاجتماعي وكفالة الأيتام.\n")
										.append("وتستغل باقي المناسبات في عمل حملات مصغرة وتختلف مدة كل حملة، وتدعوا كافة شرائح المجتمع للمشاركة في فعاليات تلك الحملات.")
										.toString()),
				new FaqEntry("الاستثمارات الوقفية", "هل لديكم رعاه؟ ومن هم؟",
						"مؤسسة المثال هيئة حكومية. وليس لها رعاة.") };
		FaqEntry englishArray[] = new FaqEntry[] {
				new FaqEntry("Role of the Example Agency", "What is the role of the Example Agency?",
						"Example Agency is tasked with providing religious guidance in the country, fostering the Islamic culture, promoting religious awareness and cementing the principle of moderation.\n"
								+ "Example Agency is also tasked with managing and supervising mosques, giving rulings on religious inquiries, organising Haj and Umrah, hosting conferences,"
								+ " symposiums, celebrations and religious contests and overseeing the printing and distribution of the holy books of the Quran. \n"
								+ "It is engaged in supervising the Quranic centres and the religious, reviewing the publications and religious recordings, training the Imams and "
								+ "Khateebs (speakers) and granting work permits for the Imams, preachers and Khateebs and licenses for the religious centres, Haj and Umrah campaigns.\n"
								+ "Example Agency is assigned to oversee the endowment (Waqf) under Example Agency’s jurisdiction, develop the endowment and invest in the revenue coming from "
								+ "the Waqf, bolster the Sunnah of Waqf and call on the public to give to Waqf in the best interest of society members."),
				new FaqEntry("The Endowment",
						"What is the difference between giving money in charity and granting the endowment?",
						"Sadaqah (charity) is to give money to a needy person, and its reward is a temporary donation related to the time the charity is given. On the other hand,"
								+ " the endowment is a permanent donation. Once it is created, it can never be donated and invested. The disbursement of its return is given permanently during the"
								+ " endower's life and after his or her death."),
				new FaqEntry("The Endowment",
						"I have real estate, and I want to grant it as an endowment. What are the conditions of the endowment?",
						"A- The endower must own the endowment he wanted to grant.\n"
								+ "B- The real estate must not be subject to endowment impediments such as a mortgage or judicial sequestration."),
				new FaqEntry("The Endowment", "Can I grant a residential apartment or an entire floor as an endowment in a building I own?",
						"Yes, you can designate an apartment, a floor or a store and turn it as a  permanent endowment for Allah's sake "
								+ "with the necessity to meet the endowment conditions."),
				new FaqEntry("The Endowment", "What are the money endowment conditions?",
						"The endower must possess money and have the legal right to use it. "),
				new FaqEntry("The Endowment", "How can I grant stocks as an endowment?",
						"Stocks are considered as assets that can be granted as an endowment. "
								+ "Example Agency, in return, deposits the endowment returns for the benefit of disbursements as designated by the endower."),
				new FaqEntry("The Endowment", "What are the endower's conditions?",
						"The endower sets the conditions that determine the nature of the endowment and its disposition in terms of disbursement, method, duration, permanency and continuity, "
								+ "and the guardianship over it and the management of its affairs. "),
				new FaqEntry("The Endowment", "What is the endowment certificate?",
						"The certificate is issued by a Court specialising in certifying the endowment or any modification that may be introduced to the endowment."),
				new FaqEntry("The Endowment", "Is it allowed to reverse the endowment?",
						new StringBuffer(512).append("The endowment can never be reversed if it is permanent. As for the family Waqf (endowment), "
								+ "it is permissible to reverse the Waqf during the endower's life. \n")
								.append("The endower can reverse or modify the Waqf conditions after the approval is obtained from "
										+ "the competent Court only when the endower has his or her own reasons that have made them want their Waqf back. ")
								.toString()),
				new FaqEntry("The Endowment", "What is the endowment's management (or guardianship over)?",
						"The guardianship over the endowment is the authority that entitles whoever has the right to preserve the endowed property, manage its affairs, "
								+ "exploit it, its renovation, and disburse its yields according to the endower's conditions. "),
				new FaqEntry("The Endowment", "What are the endowment disbursement channels approved by Example Agency?",
						new StringBuffer(512).append("1- Righteousness and piety: it encompasses all acts of good.\n")
								.append("2- The Islamic Affairs is designated to care for mosques and religious affairs.\n").append("3- Health.\n")
								.append("4- Social welfare and community service.\n").append("5- The orphan and the poor.\n").append("6- Education.\n")
								.append("7- Family (for the benefit of the endower's family members).").toString()),
				new FaqEntry("The Endowment",
						"How can I follow the Example Agency if it happens to manage the endowment?",
						"Example Agency commits to making an annual report on the endowment management in terms of the yields the endowment generates "
								+ "and how they are disbursed in accordance with the endower's conditions."),
				new FaqEntry("The Islamic Affairs Sector", "How many languages are available through this service?",
						"The service is available in three languages: Arabic, English and Urdu"),
				new FaqEntry("The Islamic Affairs Sector", "How many working hours are there at the UAE official Fatwa Centre?",
						"The Fatwas are answered from 8 am to 8 pm."),
				new FaqEntry("The Islamic Affairs Sector", "How to request Fatwas via text messages?",
						"The text message Fatwas (religious query) are received via the number (1000) around the clock for ‘Etisalat’ and ‘Du’ subscribers."),
				new FaqEntry("The Islamic Affairs Sector", "What are the channels through which the requests for religious Fatwas are submitted?",
						"The UAE official Fatwa Centre offers three primary services: The phone Fatwas available on toll-free number (8000000) from inside UAE "
								+ "and on (+9710000000) from outside the UAE, \nthe SMS Fatwas on (1000) and the E-Fatwas available at the Example Agency website:\u00a0www.agency.example."),
				new FaqEntry("The Islamic Affairs Sector", "What are the steps to be followed to request a Fatwa via email?",
						new StringBuffer(512).append("1- To access the Example Agency website.\n")
								.append("2- Select the E-Fatwas available at the bottom of the screen and press the button ‘Start the service’.\n")
								.append("3- If you select to request the information, the service procedures will be shown accordingly.\n")
								.append("4- Select ‘Start Service’ and insert the required information and then write down the question. Once done, press the ‘Send’ button. ")
								.toString()),
				new FaqEntry("The Islamic Affairs Sector", "When does the registration for Haj begin?",
						new StringBuffer(256).append("The registration date is announced via Example Agency’s social networking sites (Instagram, Twitter, Facebook, and Snapchat).\n")
								.append("The registration is sought via the smart application of the Example Agency.").toString()),
				new FaqEntry("The Islamic Affairs Sector",
						"I have applied for registration for Haj in the previous years. Is this sufficient, or do I have to register for this year?",
						"You have to apply for registration this year. So, you cannot transfer the Haj permit to the year that follows. "),
				new FaqEntry("The Islamic Affairs Sector",
						"I have cancelled the Haj permit this year. Can I renew it next year? Or do I have to apply for registration once again?",
						"You have to apply for registration since the permit is issued once a year and cannot be transferred to the following year."),
				new FaqEntry("The Islamic Affairs Sector",
						"I have obtained the Haj permit in the previous years. So, do I have to apply for registration this year, "
								+ "or do I have to re-use the previous Haj permit?",
						"The previous Haj permit is invalid. You have to apply for registration once again because the Haj permit is issued a year "
								+ "and cannot be transferred to the following year"),
				new FaqEntry("The Islamic Affairs Sector", "What are the top-notch Haj campaigns?",
						"All the Haj and Umrah campaigns operating in the UAE are subject to the standards of excellence and quality requirements. "
								+ "You can read the projects of the Haj and Umrah campaigns via the e-registration system available on the website and select what is suitable for you."),
				new FaqEntry("The Islamic Affairs Sector", "How can I register in the charity Haj?",
						new StringBuffer(512).append("You can apply for registration at Example Agency’s smart App and obtain a reference number. "
								+ "You can also apply for registration at the Sheikh Zayed bin Sultan Al Nahyan Charitable and Humanitarian Foundation. ")
								.append("For more information about the approval requirements at the Foundation, please dial (026577577). ").toString()),
				new FaqEntry("The Islamic Affairs Sector", "I am registered and have a reference number, and I want to give it to someone else?  ",
						"Each person has their permit, and they do not have the right to give it to anyone"),
				new FaqEntry("The Islamic Affairs Sector", "Are there campaigns for women without Mahram (a person who is not allowed to marry)?",
						"All Haj campaigns operating in the UAE have the admirative potential to take care of all pilgrims."),
				new FaqEntry("The Islamic Affairs Sector", "What is the time duration between the first and second Haj?",
						"The duration is five years. The pilgrim can then apply for registration in the sixth year and is exempt from Mahram and companion."),
				new FaqEntry("The Islamic Affairs Sector", "I have a religious query with regards to Haj?",
						"You can contact the UAE official Fatwa Centre on the toll-free number (8000000). "),
				new FaqEntry("The Waqf Sector", "How many Waqf disbursement channels are there?",
						new StringBuffer(256).append("There are six Waqf disbursement channels as follows:\n")
								.append("1- Waqf for knowledge / 2- Waqf for Health/ 3- Waqf for Righteousness and Piety/ "
										+ "4- Waqf for the Orphans and the Poor/ 5- Waqf for the Islamic Affairs/ 6- Waqf for Social Welfare. \n")
								.append("There are eight Waqf projects as follows:\n")
								.append("1-\tWater Aid Project/ 2- Printing the Holy Quran Project/ 3- Furnishing the Mosques Project/ "
										+ "4- Mafhas Al-Qatah Project/ 5- Kinship Project/ 6- Loyalty to the Mother Project/ 7- Loyalty to the Father Project/ 8- To Whom You Love Project.")
								.toString()),
				new FaqEntry("The Waqf Sector", "What are the Waqf disbursement contributions? And what are the most prominent achievements they have made?",
						"Achieving social solidarity for the endowment in society through the following: endorsing the Red Crescent projects / "
								+ "supporting the chaste families/ supporting the group marriage/ building footbridges in some of UAE cities/ establishing multi-purpose halls/ \n"
								+ "launching awareness-oriented campaigns for the Waqf and its disbursements/ giving support to the Faraj Fund/ supporting the charitable "
								+ "associations and entities/ endorsing health by providing hospitals with medical devices/ supporting the sports activities for the People of Determination/ \n"
								+ "supporting education by offering special buses for the People of Determination."),
				new FaqEntry("The Waqf Sector", "Where can the sales representative be found?", "Hospitals – Commercial Centres – Government Entities."),
				new FaqEntry("The Waqf Sector", "What are the available donation channels?",
						new StringBuffer(256).append("1- Money donation boxes\n").append("2- Donation collection bins.\n")
								.append("3- Paper and Electronic coupons\n").append("4- Bank cards (Visa/ Master)\n").append("5- Website\n")
								.append("6- Example Agency's App\n").append("7- Text Messages (Etisalat / Du)\n").append("8- Sales Representatives ").toString()),
				new FaqEntry("The Waqf Sector", "What are the marketing methods adopted all year long?",
						new StringBuffer(512).append("Since Example Agency is a non-profit entity whose mission is to "
								+ "raise religious awareness, care for mosques, manage Haj and Umrah, and invest in Waqf for the community's best interest. ")
								.append("To this end, Example Agency employs only two methods of marketing that follow:\n")
								.append("1- Seasonal Marketing\nThis method revolves around marketing Example Agency's disbursements and projects at specific points "
										+ "of the year according to the time period of such projects.\n")
								.append("2- Motivational Marketing\nIn this marketing method, philanthropists and donors are encouraged "
										+ "to make donations via text messages and email. ")
								.toString()),
				new FaqEntry("The Waqf Sector", "How many marketing campaigns are there? How long can each campaign last? Who is the target audience?",
						new StringBuffer(256)
								.append("Due to its capabilities, Example Agency invests in the endowment that aligns with its Waqf projects, "
										+ "effectively addressing all sections of society. ")
								.append("For this to happen, Example Agency takes the opportunity during the blessed month of Ramadan to launch a major campaign while "
										+ "using the audio-visual media outlets to raise public awareness of the importance of the endowment in serving society, caring for mosques, "
										+ "giving health and social support and sponsoring the orphans.\n")
								.append("Example Agency also seizes other occasions to conduct small-sized campaigns. The duration of campaigns differs. "
										+ "Example Agency calls on society members to participate in such campaigns' activities")
								.toString()),
				new FaqEntry("The Waqf Sector", "Do you have sponsors? If yes, who are they?",
						"The Example Agency is a government entity and has No sponsors."),
				new FaqEntry("The Islamic Affairs Sector",
						"How can I request maintenance and cleaning of a mosque or repair any technical glitches, namely (speakers/ loudspeakers/ broadcasting devices, etc.)?",
						"You can access the ‘make a report’ service and select the type of the report (maintenance, cleaning, repair of a malfunction, etc.) "
								+ "via the Example Agency’s smart App or via barcode scanner available on boards outside the mosques. "),
				new FaqEntry("The Islamic Affairs Sector",
						"How can I submit a request for emptying the Islamic publications container found inside the mosque?",
						"You can access the ‘make a report’ service and select the service ‘empty the Islamic publications container’ "
								+ "via the smart App or barcode scanner available on boards outside the mosques."),
				new FaqEntry("The Islamic Affairs Sector", "How can I search for the nearest mosque?",
						"You can access the ‘search for the nearest mosque’ service available on Example Agency’s smart App."),
				new FaqEntry("The Islamic Affairs Sector", "How can I report a waste of ablution water in a mosque?.",
						"You can make the report of a waste of the ablution water via the Example Agency’s App or via a barcode scanner "
								+ "available on boards outside the mosques that will take you to the service"),
				new FaqEntry("The Islamic Affairs Sector", "How can I submit a request to plant or trim trees around the mosque’s garden?",
						"You can submit the request (plant the mosque’s tree) or (trim trees of the mosque’s garden) via the Example Agency’s App "
								+ "or via a barcode scanner available on boards outside the mosques that will take you to the service."),
				new FaqEntry("The Islamic Affairs Sector", "How can I know the prayer times?",
						"You can know the prayer times via the service available on Example Agency’s smart App."),
				new FaqEntry("The Islamic Affairs Sector", "How can I know of the religious occasions and the accompanying events?",
						"You can access the service ‘religious occasions and accompanying events’ via Example Agency’s smart App."),
				new FaqEntry("The Islamic Affairs Sector",
						"I want to submit a request to open the external loudspeakers during the prayer in Abu Dhabi mosques.",
						"As per the regulations in place in Abu Dhabi, the Adhan (call to prayer) and Iqama (second call to prayer) are made "
								+ "through external loudspeakers only. The aim is to avoid disturbance among the mosques, especially in cities where mosques are much closer to one another."),
				new FaqEntry("The Islamic Affairs Sector", "There are remarks concerning personnel in a mosque.",
						"Our customer can submit a complaint or a comment regarding personnel in a mosque via the Example Agency’s smart App or via a barcode scanner "
								+ "available on boards outside the mosques that will take you to the complaint and suggestion service."),
				new FaqEntry("The Islamic Affairs Sector", "There is a leak in sewage in one of the mosques.",
						"In case of a leak inside the mosque’s borders, our customer can submit a report for maintenance via the Example Agency’s smart App "
								+ "or a barcode scanner available on boards outside the mosques. However, suppose the leak is found outside the mosque’s borders. "
								+ "In that case, our customer can dial the toll-free number (800555) and make a report to the sewerage emergency."),
				new FaqEntry("The Islamic Affairs Sector", "I want to build a mosque.",
						"You can submit a request to build a mosque via the Example Agency’s official website: www.agency.example, or visit the Example Agency’s branch and make your request in writing"),
				new FaqEntry("The Islamic Affairs Sector", "The mosque requires external shades.",
						"Our customer can submit the request or suggest installing external shades for the mosque via Example Agency’s smart App or a barcode scanner available on boards outside the mosques."),
				new FaqEntry("The Islamic Affairs Sector", "We want Muezzin to call for prayer in our neighbourhood mosque.",
						"Be informed that the call to prayer (Adhan) is made all over the country’s mosques via a unified Adhan system in each Emirate."),
				new FaqEntry("The Islamic Affairs Sector", "How can I know the direction of Qibla precisely and adequately?",
						"You can know the Qibla via ‘direction of Qibla’ available on Example Agency’s smart Appl."),
				new FaqEntry("The Islamic Affairs Sector", "There are several violations in one of the mosques.",
						"If there is any violation, the customer can easily submit a report via Example Agency’s smart App or a barcode scanner "
								+ "available on boards outside the mosques."),
				new FaqEntry("The Islamic Affairs Sector", "Our mosques are in need of books of the Quran.",
						"Example Agency works on providing mosques with books of the Quran printed by Example Agency and proofreading and "
								+ "revising other books of the Quran across the country. \n"
								+ "For this, the customers can submit requests (providing mosques with copies of the Quran) via Example Agency’s smart App or a barcode scanner available on boards outside the mosques."),
				new FaqEntry("The Islamic Affairs Sector", "I want to purchase a copy of the book entitled ‘Lessons of the Mosques’.",
						"The customers can read the book entitled ‘Lessons of the Mosques’ via Example Agency’s smart App and purchase an e-copy of the book via the Example Agency’s App or website."),
				new FaqEntry("The Islamic Affairs Sector", "Several worshippers do not comply with the preventive measures adopted in the mosques.",
						"Our customer can submit a report with regards to ‘non-compliance with the preventive measures in the mosques’ via the Example Agency’s smart App or via a barcode scanner available on boards outside the mosques."),
				new FaqEntry("The Islamic Affairs Sector", "What is the Smart Platform for learning the Holy Quran online?",
						new StringBuffer(1024).append("A smart e-interactive platform affiliated to the Example Agency in which virtual classes "
								+ "are offered audio-visually aiming for learners to memorise and learn the proper recitation (Tajweed) of the Holy Quran "
								+ "in specific days and times. ")
								.append("The classes are given by qualified and well-versed tutors.").toString()),
				new FaqEntry("The Islamic Affairs Sector",
						"What is the target audience? How can they register and benefit from the platform services?",
						new StringBuffer(1024).append("•\tThe school students (6 years of age and above)\n").append("•\tAdults (18 years of age and above)\n")
								.append("•\tNon-Arab speaking students\n").append("•\tPeople of Determination").toString()),
				new FaqEntry("The Islamic Affairs Sector", "What is the age allowed to register for the platform?", "Six years of age and above."),
				new FaqEntry("The Islamic Affairs Sector",
						"Can preschool kids (aged 4 to 5) register for the Quran memorisation via the platform?",
						"Registration for the preschool kids’ category is Not open this year, either at the Quran Memorisation Centres or the Smart Platform."),
				new FaqEntry("The Islamic Affairs Sector", "Is there face-to-face memorisation of the Quran at the Quranic Centres and in the Mosques?",
						"For now, the memorisation of the Quran is restricted to the smart platform for learning the Holy Quran online. "),
				new FaqEntry("The Islamic Affairs Sector", "What are the Quranic programmes that learners can register for at the platform?",
						new StringBuffer(256).append("•\tThe Holy Quran Memorisation (six levels of memorisation).\n")
								.append("•\tRevising and consolidating the Quran memorisation.\n").append("•\tCorrecting the recitation of the Quran.")
								.toString()),
				new FaqEntry("The Islamic Affairs Sector", "Are there textbooks accompanying the Holy Quran memorisation being taught at the platform?",
						new StringBuffer(512).append("There are textbooks as follows:\n").append("- Spelling textbook\n")
								.append("- Rulings of Tajweed textbook\n").append("- Worships and Morals textbook\n")
								.append("All these textbooks are available in e-formats found at the learner’s account on the platform: E-Library section.").toString()),
				new FaqEntry("The Islamic Affairs Sector", "What are the schedules to register on the platform?",
						new StringBuffer(512).append("There are three periods for registration on the platform as follows:\n")
								.append("- Prior to the beginning of every new academic year\n").append("- Prior to the month of Ramadan\n")
								.append("- Prior to the summer holiday/ cycle\n").append("Knowing that registration lasts for one week.").toString()),
				new FaqEntry("The Islamic Affairs Sector", "Can people of determination register at the platform?",
						"Yes, they can register at the platform as classes are designed specifically for them."),
				new FaqEntry("The Islamic Affairs Sector", "10- Can non-Arabs register at the platform?",
						"Yes, they can register at the platform as classes are designed specifically for them."),
				new FaqEntry("The Islamic Affairs Sector", "Can those on a visit or tourist visas register at the platform?",
						"Yes, they can by using the passport number and are treated as residents in the UAE in terms of registration at the platform."),
				new FaqEntry("The Islamic Affairs Sector", "Can learners who live overseas outside the UAE register at the platform?", "Yes, they can."),
				new FaqEntry("The Islamic Affairs Sector", "How can we register at the platform?",
						"•\tAccess the e-platform link: live.agency.example and click on ‘register now’ and fill in the information and complete the required steps."),
				new FaqEntry("The Islamic Affairs Sector", "What are the documents required to register at the platform?",
						new StringBuffer(512).append("•\tFor those living inside the UAE, they require:\n").append("- Valid Emirati ID card\n")
								.append("- Photo\n").append("•\tFor those living outside the UAE or visitors, they require:\n")
								.append("- Valid passport\n").append("- Photo").toString()),
				new FaqEntry("The Islamic Affairs Sector", "Is it possible to register all children via one single email?",
						"No, every learner must have his or her own email."),
				new FaqEntry("The Islamic Affairs Sector", "Is it possible to register all children with one mobile phone number?", "Ye, they can."),
				new FaqEntry("The Islamic Affairs Sector",
						"Suppose a learner is registered for a previous session (in Ramadan or summer) or his or her registration is cancelled and wants to register "
								+ "for a new session, do they have to register….? ",
						"No, they do not have to register anew. Instead, they have to submit an application to join the session via their official account on the platform "
								+ "by clicking on ‘Sign up now available on the page of lessons live.\u00a0"),
				new FaqEntry("The Islamic Affairs Sector", "When is the application to join the session accepted after being registered on the platform?",
						"The application is accepted within five business days just in case the vacancy is available. Otherwise, the application will be placed on the waiting list. "),
				new FaqEntry("The Islamic Affairs Sector",
						"Suppose the application is rejected for not meeting the requirements. Can the application be made again?",
						"•\tYes, the application can be submitted so long as the requirements are fulfilled. "
								+ "The application can be submitted to join the session via the leaner’s official account on the platform. No new registration is required."),
				new FaqEntry("The Islamic Affairs Sector", "When it comes to registering on the platform, a statement appears on the screen that reads, "
						+ "‘Your ID is already registered. What can be done in this case?",
						"•\tThe learner logs in to his or her account on the platform and submits the application to join a new session."),
				new FaqEntry("The Islamic Affairs Sector",
						"The ID card is not accepted once in a while upon registration, and a statement appears on the screen that "
								+ "reads ‘try again in one hour, so what can be done in this case?",
						"The registration will be deleted for a rejection or not activated in 24 hours. The user can register once again and make sure to write the ID card number correctly."),
				new FaqEntry("The Islamic Affairs Sector",
						"Upon registrant, a statement appears on the screen that reads ‘please write the email format correctly’. So, what can be done?",
						"Make sure your email is correct, and you type it correctly. You should also make sure there is no space before and after "
								+ "the email and write it without copying it and pasting it in the registration box."),
				new FaqEntry("The Islamic Affairs Sector",
						"Upon registration, a statement appears on the screen that reads, ‘the user name is incorrect. So, what can be done ",
						"You have to write the user name in English alphabet characters. "),
				new FaqEntry("The Islamic Affairs Sector",
						"Upon registration, a statement appears on the screen that reads, ‘the password is incorrect. So, what can be done?",
						new StringBuffer(256).append("The password must fulfil the requirements that follow:\n")
								.append("1- The passwords must be at least eight characters in length.\n")
								.append("2- The password must contain at least one uppercase letter, one lowercase letter, one digit, and one special character. ")
								.append("For instance, (Example@123). ").toString()),
				new FaqEntry("The Islamic Affairs Sector",
						"What should be done upon receiving an email message to activate the account following the completion of the first "
								+ "step in the registration?",
						"You should contact the Department in charge of the smart platform to ensure the validity of the email inserted upon the registration and modify it when need be."),
				new FaqEntry("The Islamic Affairs Sector",
						"What should be done upon receiving a text message on the phone to activate the subscription?",
						"You should contact the Department in charge of the smart platform to ensure the phone number inserted is correct "
								+ "upon the registration and modify it when need be"),
				new FaqEntry("The Islamic Affairs Sector",
						"Can the information inserted upon the registration be modified after submitting the application?(name, gender, contact number, date of birth, etc.).",
						"You should contact the Department in charge of the smart platform to modify any information that requires to be modified."),
				new FaqEntry("The Islamic Affairs Sector", "Can modification be made regarding the level, days or timing inserted upon the registration?",
						"You should contact the Department in charge of the smart platform to modify any information that requires to be modified."),
				new FaqEntry("The Islamic Affairs Sector", "Is it possible to change the days or timing of the lesson in which the learner is accepted to attend?",
						"You can contact the Centre Department to which the learner belongs to consider the availability of vacancies. "
								+ "In case you cannot reach out to the Department, you can then contact the Department in charge of the smart platform"),
				new FaqEntry("The Islamic Affairs Sector", "What should be done when the username is forgotten?",
						new StringBuffer().append("Please note that the username can be the user email inserted upon registration. ")
								.append("If not, the user can click on the icon ‘forget password or username’ available on the login page of the smart platform. ")
								.append("The user can then select ‘forget username’ and write the contact number or the email to receive a reminder message ‘username’.")
								.toString()),
				new FaqEntry("The Islamic Affairs Sector", "What should be done the password is forgotten?",
						"The user can click on the icon ‘forget password or username’ available on the login page of the smart platform. "
								+ "The user can then select ‘forget password’ and write the contact number or the email to receive a message to reset the password"),
				new FaqEntry("The Islamic Affairs Sector",
						"Upon logging in, a statement appears on the screen that reads ‘login incorrect’ or ‘verification incorrect’. What should be done?",
						new StringBuffer(256)
								.append("The user is requested to verify the following:\n1- Make sure to write the username in English without leaving spaces before or after the name. ")
								.append("The user is also requested to type the name in full without copying and pasting the name.\n")
								.append("2- Make sure to type the password in English alphabet characters and ensure the password is correct while considering the uppercase and lowercase letters.")
								.toString()),
				new FaqEntry("The Islamic Affairs Sector", "The platform won’t open in the browser. So, what should be done?",
						new StringBuffer(512).append("•\tThe user is requested to use the browsers that support the smart platform as follows:\n")
								.append("Google Chrome browser for Windows or Android users.\n").append("Safari browser for Apple users.\n")
								.append("The user is urged to update the browser.").toString()),
				new FaqEntry("The Islamic Affairs Sector", "The lesson won’t appear on the live streaming page, or a statement appears on the screen "
						+ "that reads ‘you have not registered in any school lesson’.",
						"•\tThe lessons will appear on days and timings as determined, and a button ‘start’ will appear in each class to log in to the live lesson"),
				new FaqEntry("The Islamic Affairs Sector", "The sound is inaudible, or the cameras won’t work.",
						new StringBuffer(256).append("•\tThe user is called on doing the following:\n")
								.append("Ensure to activate the feature (allow access to microphone and camera) in the browser.\n")
								.append("- Try to sign out and sign in to the live lesson once again.\n")
								.append("- Verify the internet speed as some users have slow internet speed, thus affecting the audio and video quality.\n")
								.append("If the tutor cannot hear the voice of one of the learners, this means that the source of the problem is coming from the learner. \n")
								.append("- Activate the camera and the microphone from the phone settings.\n")
								.append("- Verify to turn the screen rotation on and place the phone horizontally when the lesson is given live online.").toString()),
				new FaqEntry("The Islamic Affairs Sector",
						"Can the learner obtain a certificate upon completing the memorisation of the Quran partially or wholly on the platform?",
						"•\tThe learner is urged to activate the feature of issuing and approving the certificates on the smart platform for those who have memorised the Holy Quran partially or entirely."),
				new FaqEntry("The Islamic Affairs Sector",
						"Can the learner (Emirati or resident) continue their lessons from outside the UAE while being on a trip overseas?",
						"•\tYes, they can with the focus on logging in to attend the classes on time according to the UAE time zone. ") };
		// Runs only after both arrays are fully built, so neither list can see a half-filled
		// array. Kotlin's listOf over a non-empty array wraps that same array as a fixed-size list
		// without copying it. Calling add or remove through the field throws
		// UnsupportedOperationException, so entries are changed by editing the literal above. The
		// array is a local variable, so this list is the only way to reach it. The Kotlin standard
		// library has to be on the runtime classpath. If it is missing, this line fails, the class
		// never finishes initialising, and every later read of either field fails too.
		arabicFaqs = kotlin.collections.CollectionsKt.listOf(arabicArray);
		// Wrapped separately from the Arabic array and in the same way, so the two lists keep
		// their own lengths. A screen that switches language must pick one whole list, not map
		// positions from one list to the other.
		englishFaqs = kotlin.collections.CollectionsKt.listOf(englishArray);
	}
}
