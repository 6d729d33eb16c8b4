#!/usr/bin/env python3
"""Builds src/main/assets/preset_db/vocabulary_database.db from src/main/assets-src/vocabulary.txt.
Usage: python3 build/make_vocabulary_db.py   (from the project root)
The table, identity hash and user_version are those of VocabularyDatabase_Impl."""
import json, os, re, sqlite3

SRC, OUT = 'src/main/assets-src/vocabulary.txt', 'src/main/assets/preset_db/vocabulary_database.db'
CREATE = ("CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER, `word` TEXT, `sw` TEXT NOT NULL, `phonetic` TEXT, "
          "`definition` TEXT, `translation` TEXT, `pos` TEXT, `collins` INTEGER, `oxford` TEXT, `tag` TEXT, `bnc` INTEGER, "
          "`frq` INTEGER, `exchange` TEXT, `detail` TEXT, PRIMARY KEY(`id`))")
IDENTITY_HASH, VERSION = '5b2b6c710613033df23954e795aac010', 1


def pair(text):
    en, zh = (s.strip() for s in text.split('=', 1))
    return {'en': en, 'zh': zh}


def word_trans(text):
    """'pos. word 义, word 义' -> (pos, [{word, tran}])"""
    pos, rest = text.split(' ', 1)
    return pos, [dict(zip(('word', 'tran'), w.strip().split(' ', 1))) for w in rest.split(',')]


def parse(path):
    entries = []
    for line in open(path, encoding='utf-8'):
        line = line.rstrip('\n')
        if not line.strip() or line.startswith('#'):
            continue
        if not line.startswith(' '):
            word, phone, trans = line.split('|')
            lines = [t.strip() for t in trans.split(' / ')]
            entries.append({'word': word, 'phone': phone, 'uk': phone, 'translation': '\n'.join(lines),
                            'pos': '/'.join(t.split(' ', 1)[0].rstrip('.') for t in lines), 'definition': None,
                            'detail': {'usphone': phone, 'ukphone': phone,
                                       'trs': [{'pos': t.split(' ', 1)[0], 'tran': t.split(' ', 1)[1]} for t in lines]}})
            continue
        key, value = (s.strip() for s in line.split(':', 1))
        e, d = entries[-1], entries[-1]['detail']
        if key == 'uk':
            d['ukphone'] = value
        elif key == 'def':
            e['definition'] = value
        elif key == 'cls':
            d['trs_classify'] = [dict(zip(('tr', 'proportion'), c.split())) for c in value.split(';')]
        elif key == 'ex':
            p = pair(value)
            d.setdefault('sentence_pair', []).append({'sentence': p['en'], 'sentencetranslation': p['zh'], 'source': ''})
        elif key in ('syn', 'ant'):
            pos, words = word_trans(value)
            d.setdefault('synonyms' if key == 'syn' else 'antonyms', []).append({'pos': pos, 'trans': words})
        elif key == 'rel':
            stem, group = value.split(';', 1)
            pos, words = word_trans(group.strip())
            d['rel_word'] = {'stem': stem.strip(), 'rels': [{'rel': {'pos': pos, 'words': words}}]}
        elif key == 'phr':
            p = pair(value)
            d.setdefault('phrs', []).append({'phr': {'headword': {'l': {'i': p['en']}}, 'trs': [{'tr': {'l': {'i': p['zh']}}}]}})
        elif key in ('idm', 'hi'):
            head, sent = value.split('|')
            item = {'sents': [pair(sent)]}
            item['colloc' if key == 'idm' else 'expression'] = pair(head)
            d.setdefault('idiomatics' if key == 'idm' else 'highExpressions', []).append(item)
        else:
            raise ValueError(line)
    return entries


def main():
    entries = parse(SRC)
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.execute(CREATE)
    db.execute('CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)')
    db.execute('INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)', (IDENTITY_HASH,))
    for i, e in enumerate(entries, 1):
        # frq follows the order of the file, so every word can serve as a distractor (frq > 0)
        db.execute('INSERT INTO vocabulary (id, word, sw, phonetic, definition, translation, pos, collins, oxford, tag, bnc, frq, '
                   'exchange, detail) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)',
                   (i, e['word'], re.sub('[^a-z]', '', e['word']), e['phone'], e['definition'], e['translation'], e['pos'],
                    0, '', '', i, i, '', json.dumps(e['detail'], ensure_ascii=False, separators=(',', ':'))))
    db.execute('PRAGMA user_version = %d' % VERSION)
    db.commit()
    db.execute('VACUUM')
    db.close()
    print(len(entries), 'words ->', OUT)


if __name__ == '__main__':
    main()
